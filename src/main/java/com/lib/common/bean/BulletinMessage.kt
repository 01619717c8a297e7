package com.lib.common.bean

/**
 * 系统公告
 */
data class BulletinMessage (
    var title: String? = null,
    var content: String? = null,
    var msg_type: Int = 0,
    var nav_url: String? = null,
    var notice_type: String? = null,
    val update_time: String? = null,
)
