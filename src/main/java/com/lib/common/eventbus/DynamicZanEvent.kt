package com.lib.common.eventbus

data class DynamicZanEvent(val dynamicId: String, val result: Boolean)
