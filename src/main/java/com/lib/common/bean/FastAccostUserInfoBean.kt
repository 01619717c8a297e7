/*
 * A user's id and optional picture, with a mutable isChose selection flag that starts false.
 */
package com.lib.common.bean

data class FastAccostUserInfoBean(
    val userid: Long = 0L,                                //用户ID
    val userPic: String? = null,                          //用户头像
    var isChose: Boolean = false                         //是否选中
)
