/*
 * True for a null or zero-length CharSequence.
 */
package com.lib.base.utils

/**
 * Emptiness checks.
 */
object SetDataUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
