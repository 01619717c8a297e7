/*
 * Event pairing an integer type with an optional card bean.
 */
package com.lib.common.eventbus

import com.lib.common.bean.CardBean

data class CardBeanEvent(
    val type: Int,
    val cardBean: CardBean? = null
)
