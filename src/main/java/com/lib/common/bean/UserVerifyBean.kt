/*
 * Holds a user's verification state and derives flags from it: realNameStatus picks a label, a
 * non-empty mobile or openName counts as bound, and coverStatus 2 means a saved cover.
 */
package com.lib.common.bean

/**
 * 描述:   "realNameStatus:实名认证状态:1已认证 0未认证 2审核中"
 * 包名:   com.lib.common.bean
 */
data class UserVerifyBean(
    val mobile: String? = null,
    val openHead: String? = null,
    val openName: String? = null,

    val realNameStatus: Int = 0,
    val realNameTaskDesc: String? = null,

    val coverStatus: Int = 0,  // 2 = 已完成
    val coverTaskDesc: String? = null,
) {

    fun getRealNameDes(): String {

        // Any status other than 1 or 2, such as the default 0, yields 未认证.
        val desRealName: String = if (realNameStatus == 1) "已认证"
        else if (realNameStatus == 2) "审核中" else "未认证"

        return desRealName
    }

    /**手机号是否绑定*/
    fun wasBindMobile(): Boolean {
        return !mobile.isNullOrEmpty()
    }

    /**微信是否绑定*/
    fun wasBindWx(): Boolean {
        // Binding depends only on openName; openHead is not checked.
        return !openName.isNullOrEmpty()
    }

    /**是否完成实名*/
    fun isCompleteRealName(): Boolean {
        return realNameStatus == 1
    }

    /**是否已经保存了封面*/
    fun isCompleteCover(): Boolean {
        return coverStatus == 2
    }

}
