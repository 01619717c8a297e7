/*
 * Holds chat and video task counts, defaulting to 0, plus optional description texts.
 */
package com.lib.common.bean

data class MalePullNeophyteAwardBean(
    val taskChatCount: Int = 0,//  发起聊天次数
    val taskVideoCount: Int = 0,//  发起视频聊天次数
    val videoRemark: String? = null,// 视频备注
    val videoDesc: String? = null,
    val chatDesc: String? = null
)
