package com.lib.common.bean

/**
 * A pay order from the server: orderInfo is the Alipay order string; the other fields are the
 * WeChat pay request's (same names as WXPayOrderInfoBean).
 */
data class AliPayOrderInfoBean(
    val orderInfo: String? = null,
    val appid: String? = null,
    val noncestr: String? = null,
    val pack_age: String? = null,
    val partnerid: String? = null,
    val prepay_id: String? = null,
    val sign: String? = null,
    val timestamp: String? = null
)
