/*
 * Carries a show flag and optional picture; wasShow is true only for 1.
 */
package com.lib.common.bean

/**
 * 恋爱屋
 * isShow 1 展示
 * */
data class LoveHouseBean(val isshow: Int, val loveHousePic: String? = null) {
    fun wasShow(): Boolean = isshow == 1
}
