/*
 * Carries an integer code, default 0, and an optional MsgParam.
 */
package com.lib.common.eventbus

import com.lib.common.bean.MsgParam

data class StickNotificationEvent(val code: Int = 0, val param: MsgParam? = null)
