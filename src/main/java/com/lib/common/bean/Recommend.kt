/*
 * Describes a recommended user and sorts the numeric online status into active, busy or offline
 * groups for display.
 */
package com.lib.common.bean

import androidx.annotation.IntDef

data class Recommend(
    val userId: Long = 0,
    val nickName: String? = null,
    @Companion.LineStatus val onLineStatus: Int = 0,
    val location: String? = null,
    val needGold: Long = 0,
    val heartLikes: Long = 0,
    val contactStatus: Int = 0,
    @Companion.ChargingStatus val chargingStatus: Int = 0,
    val picUrl: String? = null,
    val followed: Boolean = false,
    val age: Int = 0,
    val sex: Int = 0,
) {
    /**
     * Active means status 0, 1 or 2, or any value not among the declared status constants.
     */
    fun activeStatus() = (onLineStatus != BE_BUSY && onLineStatus != ONLINE_THREE_MINUTES_AGO && onLineStatus != OFF_LINE)

    fun busyStatus() = onLineStatus == BE_BUSY

    /**
     * Any status code other than 0 to 4 shows the offline label.
     */
    val lineDes: String
        get() {
            return when (onLineStatus) {
                VIDEO_ONLINE -> "视频在线"
                ACTIVE_ONLINE -> "活跃"
                ONLINE -> "在线"
                BE_BUSY -> "忙碌"
                ONLINE_THREE_MINUTES_AGO -> "三分钟前在线"
                else -> "离线"
            }
        }

    /**
     * Status 4 counts as offline here, so offStatus and activeStatus never both return true.
     */
    fun offStatus() = (onLineStatus == ONLINE_THREE_MINUTES_AGO || onLineStatus == OFF_LINE)

    /**
     * Only sex code 1 counts as male; 0 and every other code do not.
     */
    fun wasMale() = sex == 1

    companion object {
        const val VIDEO_ONLINE = 0 //视频在线
        const val ACTIVE_ONLINE = 1 //活跃
        const val ONLINE = 2 //在线
        const val BE_BUSY = 3 //忙碌
        const val ONLINE_THREE_MINUTES_AGO = 4 //三分钟前在线
        const val OFF_LINE = 5

        const val FREE = 0 //全免费
        const val FREE_FOR_LIMITED = 1 //限时免费
        const val CHARGE = 2 //全收费

        /**
         * Limits onLineStatus to the six status codes for lint checks; flag = false means the
         * values are not combined as bits.
         */
        @IntDef(
            VIDEO_ONLINE,
            ACTIVE_ONLINE,
            ONLINE,
            BE_BUSY,
            ONLINE_THREE_MINUTES_AGO,
            OFF_LINE,
            flag = false
        )
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LineStatus

        @IntDef(FREE, FREE_FOR_LIMITED, CHARGE, flag = false)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ChargingStatus
    }
}
