package com.lib.base.utils

import java.util.Locale

/**
 * Counts kept as text (likes, comments): shown as is below 10000, else as "1.2w".
 */
object NumberUtils {

    private fun toLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    fun showNumber(value: String?): String {
        val n = toLong(value)
        return if (n < 10000) n.toString() else String.format(Locale.US, "%.1fw", n / 10000.0)
    }

    @JvmStatic
    fun addNumValue(value: String?, add: Int): String = (toLong(value) + add).toString()

    /** Never below 0. */
    @JvmStatic
    fun subNumValue(value: String?, sub: Int): String = maxOf(toLong(value) - sub, 0L).toString()
}
