/*
 * Pairs a gold amount, defaulting to zero, with a required list of gift entries.
 */
package com.module.mine.bean

data class TrueLoveGiftBean(
        val needGold: Long = 0L,
        val giftList: List<LoveGiftListBean>)
