/*
 * Event carrying only an integer type, which defaults to 1 when omitted.
 */
package com.lib.common.eventbus

data class CardChangeEvent(
    val type: Int = 1
)
