/*
 * Pairs a gift's id, name and picture URL with its count.
 */
package com.module.mine.bean

data class GiftListBean(
    val giftCount: Int = 0,
    val giftId: Int = 0,
    val giftName: String? = null,
    val picUrl: String? = null
)
