/*
 * Holds the login token, user id and username returned by registration.
 */
package com.lib.common.login.bean

data class RegisterTokenResponse(
    val loginToken: String?,
    val userid: Long,
    val username: String?
)
