/*
 * Groups four optional dialog payloads that default to null, so callers must null-check each one.
 */
package com.lib.common.bean

data class HomeDialogBean(
    val guildYoungShowBean: GuildYoungShowBean? = null,
    val guildSuperVipRewardInfo: GuildSuperVipRewardInfo? = null,
    val guildSignRewardBean: GuildSignRewardBean? = null,
    val greetInfoBean: MaleGreetInfoBean? = null,
)
