package com.module.mine.bean

/**
 * @description：账单列表bean
 */
data class BillListBean (
    val create_time: String? = null,
    val guid: Int = 0,
    val remarks: String? = null,
    val type: Int = 0,
    val value: Int = 0
)
