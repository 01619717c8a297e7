package com.lib.base.user

/**
 * The logged-in user as the login answer gives it; sex 1 is male, 2 female.
 */
data class UserBean(
    var loginType: String?,
    var loginToken: String?,
    var userid: Long,
    var userPic: String? = null,
    var sessionKey: String?,
    var sex: Int,
    var yxAccount: String?,
    var yxLoginToken: String?,
    var admin: Boolean,
    var isSuperVip: Boolean = false,
    var isGuildAdmin: Boolean = false,
)
