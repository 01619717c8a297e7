/*
 * Room entity for one bulletin row in bulletin_message, whose id stays 0 until Room assigns a key
 * on insert; msg_type decides how notice_type is read, using the constants below.
 */
package com.lib.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 公告(广播消息)
 */

@Entity(tableName = "bulletin_message")
data class BulletinMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var userId: Long,// 用户id
    var title: String? = null,// 标题
    var content: String? = null,// 内容
    var msg_type: Int = 0,//跳转类型：0=文本  1=H5界面  2=app页面
    var notice_type: String? = null,// 如果msg_type是1 则是url、如果msg_type是2 则是地址定位
    var nav_label: String? = null,
    val update_time: String? = null,
    var time: Long,// 时间
    var status: Int = 0,// 0未读 1已读
) {

    /**
     * Any status other than 1 counts as unread.
     */
    fun wasRead(): Boolean = status == 1

    companion object {
        const val NAV_TEXT = 0
        const val NAV_WEB = 1
        const val NAV_APP_SCHEME = 2
    }
}
