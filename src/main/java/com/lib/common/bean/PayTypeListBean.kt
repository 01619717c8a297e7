/*
 * Holds one payment option and maps its numeric type code to a readable channel label.
 */
package com.lib.common.bean

data class PayTypeListBean(
    val icon: String? = null,  //图标
    val laberUrl: String? = null,  //标签url，可无
    val title: String? = null,
    val type: Int = 0,
    val url: String? = null
) {
    /**
     * Any type outside 0 to 3 yields NONE.
     */
    val typeName: String
        get() = when (type) {
            0 -> "支付宝sdk"
            1 -> "微信sdk"
            2 -> "支付宝H5"
            3 -> "微信H5"
            else -> "NONE"
        }
}
