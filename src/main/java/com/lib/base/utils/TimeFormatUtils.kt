/*
 * Turns an epoch-millisecond time into a short label. It compares the time's calendar year and day
 * of year with the current moment, in the default time zone and locale.
 */
package com.lib.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time labels of messages and conversations: today "HH:mm", yesterday "昨天 HH:mm", this year
 * "MM-dd HH:mm", earlier "yyyy-MM-dd".
 */
object TimeFormatUtils {

    @JvmStatic
    fun formatMillisecond(millis: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance()
        then.timeInMillis = millis
        val date = Date(millis)
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        // The day difference only counts inside one year. With now on day 40 and the message on
        // day 39 it is 1, which gives the yesterday label; a time on 31 December seen on 1 January
        // falls to the full date.
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        return when {
            sameYear && dayDiff == 0 -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            sameYear && dayDiff == 1 -> "昨天 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            sameYear -> SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }
    }
}
