/*
 * Pairs a display flag with banner entries; only isshow 1 means shown.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class SmallBannerBean(
    val isshow: Int = 0,  // 是否展示 1展示 0不展示
    val list: List<SmallBannerContentBean>,
) {
    fun show() = isshow == 1
}
