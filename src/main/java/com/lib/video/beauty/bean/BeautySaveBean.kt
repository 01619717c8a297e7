/*
 * Groups three nullable BeautyBaseBean lists, each empty by default.
 */
package com.lib.video.beauty.bean

data class BeautySaveBean(
    var baseList: List<BeautyBaseBean>? = listOf(),
    var shapeList: List<BeautyBaseBean>? = listOf(),
    var filterList: List<BeautyBaseBean>? = listOf(),
)
