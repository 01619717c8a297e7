package com.lib.common.eventbus

data class FirstRechargeEvent(
    val isShow: Boolean = false,
    val desc: String? = null
)
