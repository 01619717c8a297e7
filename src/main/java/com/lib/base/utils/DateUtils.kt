package com.lib.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date and duration texts.
 */
object DateUtils {
    const val MINUTE_MILLIS = 60 * 1000L
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    const val DAY_TIME_MILLIS = 24 * HOUR_MILLIS

    /** Unit of a time value: seconds or milliseconds. */
    enum class TIME_TYPE {
        TIME_S,
        TIME_MS,
    }

    /** Patterns: Y2d = year to day, Y2s = year to second, H2s = hour to second, M2s = minute to second. */
    enum class SDF_MODLE(val pattern: String) {
        Y2d("yyyy-MM-dd"),
        Y2s("yyyy-MM-dd HH:mm:ss"),
        H2s("HH:mm:ss"),
        M2s("mm:ss"),
    }

    private fun toMillis(type: TIME_TYPE, value: Long): Long =
        if (type == TIME_TYPE.TIME_S) value * 1000L else value

    /** Formats the instant [millis] in the device's time zone. */
    @JvmStatic
    fun sdfTimeUnCheck(model: SDF_MODLE, millis: Long): String =
        SimpleDateFormat(model.pattern, Locale.getDefault()).format(Date(millis))

    /**
     * Formats a length of time ([value] in [type] units) with [model]'s pattern, e.g. 3725 s as
     * H2s gives "01:02:05".
     */
    @JvmStatic
    fun sdfTimeCheck(type: TIME_TYPE, model: SDF_MODLE, value: Long): String {
        val sdf = SimpleDateFormat(model.pattern, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(Date(toMillis(type, value)))
    }

    @JvmStatic
    fun sdfTimeCheck(type: TIME_TYPE, model: SDF_MODLE, value: Int): String =
        sdfTimeCheck(type, model, value.toLong())

    /**
     * How long ago [time] was: "刚刚", "N分钟前", "N小时前", "N天前" (under 30 days), else the date.
     */
    @JvmStatic
    fun sdfDistanceTime(type: TIME_TYPE, time: Long): String {
        val millis = toMillis(type, time)
        val diff = System.currentTimeMillis() - millis
        return when {
            diff < MINUTE_MILLIS -> "刚刚"
            diff < HOUR_MILLIS -> "${diff / MINUTE_MILLIS}分钟前"
            diff < DAY_TIME_MILLIS -> "${diff / HOUR_MILLIS}小时前"
            diff < 30 * DAY_TIME_MILLIS -> "${diff / DAY_TIME_MILLIS}天前"
            else -> sdfTimeUnCheck(SDF_MODLE.Y2d, millis)
        }
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" date, or 0 when it can't be read. */
    @JvmStatic
    fun dateToStampTime(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat(SDF_MODLE.Y2s.pattern, Locale.getDefault()).parse(date)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /** A number of seconds as "HH:mm:ss" (hours may pass 24). */
    @JvmStatic
    fun second2Hour(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    @JvmStatic
    fun second2Hour(seconds: Int): String = second2Hour(seconds.toLong())
}
