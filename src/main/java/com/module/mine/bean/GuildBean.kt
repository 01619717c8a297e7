/*
 * Three nullable, read-only strings, each defaulting to null, so every argument may be omitted.
 */
package com.module.mine.bean

data class GuildBean(
        val ghId: String? = null,
        val name: String? = null,
        val userPic: String? = null
)
