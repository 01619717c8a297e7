package com.lib.network.entity

/**
 * The server's envelope: result 1000 is success, msg tells why otherwise, info carries the data.
 */
data class BaseResponseWrapper<T>(
    val result: Int = 0,
    val msg: String? = null,
    val info: T? = null,
) {
    fun success(): Boolean = result == 1000
}
