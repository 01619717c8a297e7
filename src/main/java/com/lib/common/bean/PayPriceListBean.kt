/*
 * Describes one recharge option with its price, product id, energy amount and bonus gift, and
 * formats the price for display.
 */
package com.lib.common.bean

data class PayPriceListBean(
    val rechargeMoney: Double = 0.0,
    val productId: String? = null,
    val laberUrl: String? = null,
    val energy: Long = 0,
    val desc: String? = null,
    val giftUrl: String? = null,
    val giftCount: Int = 0
) {
    fun getPrice(): String {
        // A trailing ".0" is dropped, so 6.0 shows as "6" and 10.0 as "10", while 6.5 stays "6.5".
        return if (rechargeMoney.toString().endsWith(".0", false))
            rechargeMoney.toString().replace(".0", "", false)
        else
            rechargeMoney.toString()

    }
}
