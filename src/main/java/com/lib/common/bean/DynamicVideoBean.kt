package com.lib.common.bean

/**
 * 视频实体
 */
data class DynamicVideoBean constructor(
    //视频地址
    var url: String? = null,
    //封面
    var album: String? = null,
    var width: String? = null,
    var height: String? = null,
    //视频时长
    var time : String? = null
)
