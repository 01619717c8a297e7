package com.lib.common.eventbus

data class DynamicPubEvent(val showLoading: Boolean, val pubSuccess: Boolean)
