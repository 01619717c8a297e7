/*
 * Wraps an optional value of T with a success flag and ErrorMsg.
 */
package com.module.chat.common

data class ResultInfo<out T>(val value: T?, val success: Boolean, val msg: ErrorMsg?)
