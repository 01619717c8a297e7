/*
 * A gift tab with an optional name and a required type.
 */
package com.lib.common.bean

data class GiftTab(val name: String? = null, val type: Int)
