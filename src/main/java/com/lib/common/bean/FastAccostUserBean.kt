/*
 * Pairs a timestamp, which defaults to 0, with a required list of user entries.
 */
package com.lib.common.bean

data class FastAccostUserBean(
    val time: Long = 0,                               //当前时间
    val userInfos: List<FastAccostUserInfoBean>
)
