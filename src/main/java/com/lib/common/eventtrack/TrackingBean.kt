package com.lib.common.eventtrack

/**
 *   描述: 事件跟踪上报数据
 */


data class TrackingBean(
    val scenes: Int = 0,
    val toUserId: Long = 0,
    val position: Int = 0,
    val unreadCnt: Long = 0,
    val floatPic: String? = null,
    val rechargeAmount: String? = null,
    val rechargeType: String? = null,
    val source: Int = 0
)
