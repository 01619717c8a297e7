package com.lib.common.eventbus

data class DynamicDeleteEvent(val dynamicId: String)
