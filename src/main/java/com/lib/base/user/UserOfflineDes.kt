package com.lib.base.user

import com.lib.base.utils.DateUtils

/**
 * How long ago an offline user was last active (times in milliseconds).
 */
object UserOfflineDes {
    private const val THREE_MINUTES = 3 * 60 * 1000L

    /** True when the user was active within the last three minutes. */
    @JvmStatic
    fun wasOfflineThree(lastActiveTime: Long): Boolean {
        if (lastActiveTime <= 0) return false
        return System.currentTimeMillis() - lastActiveTime <= THREE_MINUTES
    }

    /** "N分钟前在线" / "N小时前在线" / "N天前在线" within a week, else null. */
    @JvmStatic
    fun getOfflineTimeDes(lastActiveTime: Long): String? {
        if (lastActiveTime <= 0) return null
        val diff = System.currentTimeMillis() - lastActiveTime
        return when {
            diff < 0 -> null
            diff < DateUtils.HOUR_MILLIS -> "${maxOf(diff / DateUtils.MINUTE_MILLIS, 1)}分钟前在线"
            diff < DateUtils.DAY_TIME_MILLIS -> "${diff / DateUtils.HOUR_MILLIS}小时前在线"
            diff < 7 * DateUtils.DAY_TIME_MILLIS -> "${diff / DateUtils.DAY_TIME_MILLIS}天前在线"
            else -> null
        }
    }
}
