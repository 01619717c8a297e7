package com.lib.common.bean

import androidx.annotation.Keep

/**
 * userid defaults to 0, and photos may be null rather than empty.
 */
@Keep
data class UserChatCardInfo(
    val userid: Long = 0, //用户ID
    val age: Int = 0, //年龄
    val city: String? = null, //城市
    val job: String? = null, //职业
    val photos: List<String>? = null, //照片
    val sign: String? = null, //签名
)
