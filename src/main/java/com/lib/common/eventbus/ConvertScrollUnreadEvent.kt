package com.lib.common.eventbus

data class ConvertScrollUnreadEvent(
    val count: Long = 0
)
