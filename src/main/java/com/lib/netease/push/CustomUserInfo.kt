/*
 * Adapts a user id, nickname and picture URL to the NetEase UserInfo interface, returning empty
 * strings for missing values.
 */
package com.lib.netease.push

import com.netease.nimlib.sdk.uinfo.model.UserInfo

data class CustomUserInfo(
    var userId: Long,
    var nickName: String? = null,
    var picUrl: String? = null,
) : UserInfo {

    override fun getAccount(): String = userId.toString()

    override fun getAvatar(): String = picUrl ?: ""

    override fun getName(): String = nickName ?: ""

}
