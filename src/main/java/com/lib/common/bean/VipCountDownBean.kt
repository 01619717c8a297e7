/*
 * Carries an expiry date string and a remaining-day count, defaulting to null and 0.
 */
package com.lib.common.bean

data class VipCountDownBean(
    val expireDate: String? = null,
    val remainDays: Int = 0
)
