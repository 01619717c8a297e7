package com.module.chat.common

/**
 *
 * 指示错误信息 Bean
 */
data class ErrorMsg(
    val code: Int,
    val message: String? = null,
    val exception: Throwable? = null,
)
