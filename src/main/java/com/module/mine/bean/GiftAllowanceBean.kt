/*
 * Holds one optional cumulative total as text, null when absent.
 */
package com.module.mine.bean

data class GiftAllowanceBean(
    val totalReward: String? = null,//累计值
)
