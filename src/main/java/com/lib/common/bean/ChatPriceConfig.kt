/*
 * textChatPrice has no default, so every construction must supply it; priceList may be null.
 */
package com.lib.common.bean

data class ChatPriceConfig (
    var priceList: MutableList<Long>? = null,
    var textChatPrice: Long
)
