package com.lib.common.videochat.bean

import java.io.Serializable

/**
 * 视频通话信息
 */
data class VideoChatBean(
    var callInfo: SendVideoChatBean? = null,
    var userInfo: VideoChatUserInfoBean? = null
) : Serializable
