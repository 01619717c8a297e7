/*
 * Chat event tagged by an integer type, such as the companion codes below; the other fields
 * default to 0.
 */
package com.lib.common.eventbus

data class ChatMessageEvent(
    val type: Int,
    val code: Int = 0,
    val sid: Long = 0,
    val roomId: Long = 0,
    val from: Long = 0,
    val to: Long = 0
) {
    companion object {
        const val MSG_CHANGE = 1001 //发送与接收消息
        const val MSG_SYSTEM_CHANGE = 1002//系统消息
        const val MSG_SEEN_CHANGE = 1009//设置已读
    }
}
