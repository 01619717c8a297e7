/*
 * Room row for a user's system message or bulletin, with an optional navigation target; the two
 * checks below read msg_type and status.
 */
package com.lib.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "system_message")
data class SystemMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,//主键ID
    val userId: Long,//用户ID
    var title: String? = null,//标题
    var content: String? = null,//内容
    var nav_type: Int = 0,//跳转类型[0:文字窗口;1:web页面;2app路由]
    var nav_content: String? = null,//内容数据
    var nav_label: String? = null,//跳转按钮标签
    var time: Long,//时间
    var notice_type: String? = null,
    var update_time: String? = null,
    var msg_type: Int = 0,//消息类型:0系统消息,1系统公告
    var status: Int = 0,//状态[0:未读；1：已读]
) {
    /**
     * True only when msg_type is 1; the default 0, and any other value, counts as a system
     * message.
     */
    fun wasBulletin(): Boolean {
        return msg_type == 1
    }

    /**
     * True only when status is 1; the default 0 means unread.
     */
    fun wasRead(): Boolean {
        return status == 1
    }

    /**
     * Values for nav_type; that field's default of 0 equals NAV_TEXT.
     */
    companion object {
        //跳转类型[0:文字窗口;1:web页面;2:app路由;]
        //文字窗口
        const val NAV_TEXT = 0

        //web页面
        const val NAV_WEB = 1

        //app路由
        const val NAV_APP_SCHEME = 2
    }
}
