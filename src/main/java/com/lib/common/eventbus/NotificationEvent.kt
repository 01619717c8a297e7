/*
 * Pairs an integer type, default 0, with an optional OnlineBean.
 */
package com.lib.common.eventbus

import com.lib.common.bean.OnlineBean

data class NotificationEvent(
    val type: Int = 0,
    val onlineBean: OnlineBean? = null
)
