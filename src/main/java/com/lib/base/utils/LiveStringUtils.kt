package com.lib.base.utils

/**
 * Action lists of the liveness check.
 */
object LiveStringUtils {

    /** [count] different characters of [actions], in random order. */
    @JvmStatic
    fun randomActions(actions: String, count: Int): StringBuilder {
        val picked = actions.toList().shuffled().take(count)
        val sb = StringBuilder()
        picked.forEach { sb.append(it) }
        return sb
    }
}
