/*
 * Immutable guard-opening details; every field has a default, so an empty instance can be built.
 */
package com.lib.common.bean

data class GuardOpenInfoBean(
    val userPic: String? = null,
    val toUserPic: String? = null,
    val days: Int = 0,
    val sweetLevel: Int = 0,
    val type: Int = 0,
    val configInfos: List<GuardConfigBean>? = null
)
