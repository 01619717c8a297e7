package com.lib.common.videochat.bean

import java.io.Serializable

/**
 * 视频通话呼叫信息
 */
data class SendVideoChatBean(
    val sid: Long = 0L,
    val isChatCard: Int = 0,
    val videoChatPrice: Int = 0,
    val chatCardDesc: String? = null,
    val chatCardTime: Long = 0L
) : Serializable {
    // 判断是否启用用户通话卡
    fun isUserCard() = isChatCard == 1
}
