package com.lib.common.videochat.bean

/**
 *      视频通话房间配置
 */
data class VideoChatRoomBean(
    val audioPushRtmpUrl: String? = null, //音频推流地址
    val pushRtmpUrl: String? = null, //推流地址
    val roomToken: String? = null, //rtc token
    val roomid: Int = 0, // 房间ID
    val sid: Int = 0, // 通话sid
)
