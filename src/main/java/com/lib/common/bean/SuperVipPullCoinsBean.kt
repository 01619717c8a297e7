/*
 * Wraps a single nullable coin amount carried as a string.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class SuperVipPullCoinsBean(
    val coin: String? = null
)
