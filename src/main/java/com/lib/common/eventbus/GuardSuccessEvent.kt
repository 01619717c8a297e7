package com.lib.common.eventbus

//守护成功
data class GuardSuccessEvent(val userId: Long = 0)
