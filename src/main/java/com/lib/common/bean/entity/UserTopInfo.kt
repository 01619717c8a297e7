package com.lib.common.bean.entity

data class UserTopInfo(
    var isSuperVip: Int = 0,// 是不是超级vip   0 不是   1是
    var name: String? = null,
    var sex: Int = 0,
    var userPic: String? = null,
    var userid: Long = 0,// 用户id
    var unReadCount: Long = 0//消息未读数量
) {
    val unReadCountStr: String
        get() = if (unReadCount in 0..100) {
            unReadCount.toString()
        } else if (unReadCount in 100..1000) {
            "99+"
        } else {
            "999+"
        }

    fun wasMale(): Boolean = sex == 1
    fun wasSuperVip(): Boolean = isSuperVip == 1
}
