package com.module.match.bean

/**
 * Every field defaults to 0, and an endCode of 0 makes isCoinsNotEnough false.
 */
data class SettlementBean(
    val callTime: Long = 0,
    val energy: Long = 0,
    val giveEnergy: Long = 0,
    val giveIntegral: Long = 0,
    val integral: Long = 0,
    val endCode: Int = 0
) {
    // End codes 13 and 3 mark a call that ended for lack of coins
    val isCoinsNotEnough: Boolean
        get() = endCode == 13 || endCode == 3
}
