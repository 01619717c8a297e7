/*
 * Serializable data class carrying a chat peer's profile, prices, follow and sweet values, with
 * helpers that read integer flags as booleans.
 */
package com.lib.common.videochat.bean

import java.io.Serializable

data class VideoChatUserInfoBean(
    val charmLevel: Int = 0,
    val videoChatPrice: Long = 0,
    val voiceChatPrice: Long = 0,
    val name: String? = null,
    val chatCover: String? = null,
    val isFollow: Int = 0,
    val sex: Int=0,
    val toUserId: Long = 0,
    val userPic: String? = null,
    val vipLevel: Int = 0,
    val isSweet: Int = 0,
    val sweetMaxValues: Int = 0,
    val sweetValues: Int = 0,
    val sweetRemark: String? = null,
    val videoChatEarn: Long = 0,
) : Serializable {
    /**
     * Only the value 1 counts as true; 0 or any other value reads as false.
     */
    fun isIntimate() = isSweet == 1

    fun isMale() = sex == 1

    fun isFollowed() = isFollow == 1

}
