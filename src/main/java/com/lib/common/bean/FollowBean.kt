/*
 * Holds one followed user's profile and presence data and turns its numeric status, chatStatus,
 * sex, certification and follow codes into labels and boolean checks.
 */
package com.lib.common.bean

import com.lib.base.user.UserOfflineDes

data class FollowBean(
    val age: Int = 0,
    val charmLevel: Int = 0,
    @Companion.ChatStatus val chatStatus: Int = 0,
    val city: String? = null,
    val distance: String? = null,
    val cover: String? = null,
    var isFollow: Int = 0,
    val lastActiveTime: Long = 0,
    val name: String? = null,
    val sex: Int = 0,
    val status: Int = 0,
    val userCertification: Int = 0,
    val userPic: String? = null,
    val userid: Long = 0,
    val videoChatPrice: Long = 0,
    val vipLevel: Int = 0
) {
    companion object {
        const val CAN_NOT_ANSWER = 0
        const val CAN_ANSWER = 1
        const val FREE = 2

        @Retention(AnnotationRetention.RUNTIME)
        annotation class ChatStatus
    }

    /**
     * Returns distance when it is non-empty, otherwise city, which may be null or empty too.
     */
    fun getLocation() = if (distance.isNullOrEmpty()) city else distance

    /**
     * True when distance or city is non-empty, which are exactly the cases where getLocation
     * returns usable text.
     */
    fun showLocation(): Boolean {
        if (distance.isNullOrEmpty()) {
            if (city.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    val lineDes: String
        get() {
            // Any status outside 0..4 falls back to the offline label.
            return when (status) {
                0 -> if (UserOfflineDes.wasOfflineThree(lastActiveTime)) "三分钟前在线" else "离线"
                1 -> "忙碌"
                2 -> "在线"
                3 -> "活跃"
                4 -> "视频在线"
                else -> "离线"
            }
        }

    fun busyStatus() = status == 1
    fun wasMale() = sex == 1
    fun activeStatus() = status == 3
    fun onLineStatus() = status == 2
    fun videoOnlineStatus() = status == 4
    /**
     * Both this and offStatus apply the same check to status 0, so exactly one of them holds for
     * that status.
     */
    fun wasThreeMinute() = status == 0 && UserOfflineDes.wasOfflineThree(lastActiveTime)
    fun offStatus() = status == 0 && !UserOfflineDes.wasOfflineThree(lastActiveTime)

    /**
     * Any nonzero chatStatus, including FREE (2), allows video.
     */
    fun canVideo() = chatStatus != 0

    fun videoFree() = chatStatus == 2

    fun isCertification() = userCertification == 1

    fun hasFocus() = isFollow == 1
}
