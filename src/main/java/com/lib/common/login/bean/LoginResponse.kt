/*
 * Holds the fields returned after a successful login, with sex defaulting to 1 and admin to false.
 */
package com.lib.common.login.bean

data class LoginResponse(
    val loginToken: String?,
    val userid: Long,
    val sessionKey: String?,
    val sex: Int = 1,
    val yxAccount: String?,
    val yxLoginToken: String?,
    val admin: Boolean = false,
)
