package com.lib.common.bean

/**
 * 图片
 */
data class DynamicImgBean constructor(
    val url: String? = null,
    var width: String? = null,
    var height: String? = null,
    var thumbnailUrl:String? = null
)
