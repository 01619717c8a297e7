/*
 * Mutable Long price, defaulting to 0, with an optional unit string.
 */
package com.lib.common.bean

data class ChatPriceBean (
    var price: Long = 0,
    var unit: String? = null
)
