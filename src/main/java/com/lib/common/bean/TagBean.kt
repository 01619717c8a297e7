/*
 * A tag's numeric id (default 0) and its nullable display name.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class TagBean(
    val labelId: Int = 0,     // 标签id
    val labelName: String? = null // 标签名称
)
