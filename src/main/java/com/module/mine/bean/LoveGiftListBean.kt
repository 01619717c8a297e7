/*
 * Six read-only fields, with gold and luxury stored as Long, all defaulting to zero or null.
 */
package com.module.mine.bean

data class LoveGiftListBean(val giftId: Int = 0, val giftName: String? = null, val gold: Long = 0, val luxury: Long = 0, val picUrl: String? = null, val picConv: String? = null)
