/*
 * Holds one show flag, false by default, so missing data means hidden.
 */
package com.lib.common.bean

data class GuildSignRewardBean(
    val show: Boolean = false
)
