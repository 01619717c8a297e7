/*
 * Holds one withdrawal record as an immutable data class, giving every field a zero or null
 * default.
 */
package com.module.mine.bean

data class WithdrawListBean(
    val cashIntegral: Int = 0,
    val cashName: String? = null,
    val cashRmb: Int = 0,
    val cashState: Int = 0,
    val cashType: Int = 0,
    val cashTypestr: String? = null,
    val createtime: String? = null,
    val name: String? = null,
    val paytime: String? = null,
    val pkid: Int = 0,
    val userid: Int = 0,
)
