/*
 * One reward entry: its type, plus gift id, name, count and image URL.
 */
package com.lib.common.bean

data class GiftReward(
    var type: String? = null, // 奖励类型
    var giftId: Long = 0,
    var giftName: String? = null,
    var giftCount: Int = 0,
    var giftUrl: String? = null,
)
