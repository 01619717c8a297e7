package com.module.mine.bean

/**
 * days 0 means the guard has expired, and type 0 means not a guard.
 */
data class GuardListBean(
    val userid : Long = 0 ,
    var userPic: String? = null, //用户头像
    val days : Int = 0 , //守护剩余天数,0到期
    val name : String? = null , //守护名称
    val sweetLevel: Int = 0, //亲密值
    val type : Int = 0  //0非守护，1守护
)
