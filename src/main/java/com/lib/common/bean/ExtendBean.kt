/*
 * Immutable holder of two optional strings, a description and a call time.
 */
package com.lib.common.bean

data class ExtendBean(val desc: String? = null, val callTime: String? = null)
