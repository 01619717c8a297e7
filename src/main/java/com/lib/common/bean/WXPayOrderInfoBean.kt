package com.lib.common.bean

/**
 * Carries order fields, including a signature and a timestamp, as nullable strings that all
 * default to null.
 */
data class WXPayOrderInfoBean(
    val appid: String? = null,
    val noncestr: String? = null,
    val pack_age: String? = null,
    val partnerid: String? = null,
    val prepay_id: String? = null,
    val sign: String? = null,
    val timestamp: String? = null
)
