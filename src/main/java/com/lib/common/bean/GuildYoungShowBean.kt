/*
 * Holds one show flag defaulting to false, so absent data means hidden.
 */
package com.lib.common.bean

data class GuildYoungShowBean(
    val show: Boolean = false
)
