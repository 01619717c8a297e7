/*
 * One banner entry: an icon image and its target address, both nullable.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class SmallBannerContentBean(
    val iconpic: String? = null,  // 图标
    val iconurl: String? = null,  // 跳转地址
)
