/*
 * Carries a login reply: an admin flag and nullable collectIds list.
 */
package com.lib.network.entity

data class LoginResponse(
    val admin: Boolean,
    val collectIds: List<*>?
)
