/*
 * Carries a call type, a sid and a VideoChatUserInfoBean, all required with no defaults.
 */
package com.lib.common.eventbus

import com.lib.common.videochat.bean.VideoChatUserInfoBean

data class ReceiveNewCallEvent(
    val callType: Int,
    val sid: Long,
    val userInfo: VideoChatUserInfoBean
)
