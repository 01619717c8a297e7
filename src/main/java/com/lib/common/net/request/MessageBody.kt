package com.lib.common.net.request

/*
 * 发送的消息内容
 * */
data class MessageBody(
    val body: String,
    val width: Int = 0,
    val height: Int = 0,
    val duration: Int = 0
)
