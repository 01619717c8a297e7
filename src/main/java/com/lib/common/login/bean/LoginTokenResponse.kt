/*
 * Carries a login token reply; isRegister returns true only when loginType is exactly 1, never
 * when it is null or 0.
 */
package com.lib.common.login.bean

/**
 * 登录typeId
 * 1 表示需要注册
 */
data class LoginTokenResponse(
    val loginType: Int? = 0,
    val token: String?,
    val userid: Long,
    val username: String?
){
    fun isRegister():Boolean{
        return loginType!=null&&loginType==1
    }
}
