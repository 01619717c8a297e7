package com.module.mine.bean

/**
 * Durations are in seconds, and every field defaults to zero when absent.
 */
data class EarningsReportBean(
        val chatTime: Long = 0L,//约聊时长 秒
        val integral: Long = 0L,//收益
        val loveGiftCount: Int = 0,//礼物数量
        val time: String? = null,//日期
        val waitTime: Long = 0L,// 排队时长 秒
        val onlineTime: Long = 0L,//在线时长 秒
        val earnIntegral:Long = 0L,//γ币
)
