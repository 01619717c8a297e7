/*
 * Carries the total number of gifts in a pack as giftCounts.
 */
package com.lib.common.bean

data class GiftPackInfo(
    val giftCounts: Int//礼物总个数
)
