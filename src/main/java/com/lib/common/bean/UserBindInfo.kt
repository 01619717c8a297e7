/*
 * Holds a user's bound phone and WeChat details, with a check for each binding.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class UserBindInfo(
    val mobile: String? = null,    // 绑定的手机号。可能为空表示用户尚未绑定手机号
    val mobileEncr: String? = null,
    val openName: String? = null   // 微信昵称。可能为空表示用户尚未绑定微信账号
) {
    /**
     * An empty string counts as not bound, the same as null; mobileEncr plays no part.
     */
    fun wasBindMobile(): Boolean = !mobile.isNullOrEmpty()
    fun wasBindWx(): Boolean = !openName.isNullOrEmpty()
}
