/*
 * Describes one guard option's text, gold price and sweet level.
 */
package com.lib.common.bean

data class GuardConfigBean(
    val desc: String? = null, val gold: Long = 0, val sweetLevel: Int = 0,
    val timeDesc: String? = null, val title: String? = null, val type: Int = 1
) {
    /**
     * With sweetLevel 5, level 4 is blocked and level 5 is not.
     */
    fun isBlock(level: Int) = level < sweetLevel
}
