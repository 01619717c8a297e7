/*
 * Holds first-recharge data; isSuperVipEnabled turns the integer flag into a boolean, true only
 * for 1.
 */
package com.lib.common.bean

data class MaleFirstRechargeBean(
    val isSuperVip: Int = 0, //是否超级VIP，0：否，1：是
    val desc: String? = null,
    val maxReward: Long = 0,
) {
    val isSuperVipEnabled: Boolean
        get() = isSuperVip == 1// 超级VIP
}
