/*
 * Show flag plus an optional dialog URL; defaults are hidden and null.
 */
package com.lib.common.bean

data class GuildSuperVipRewardInfo(
    val show: Boolean = false,
    val dailogUrl: String? = null
)
