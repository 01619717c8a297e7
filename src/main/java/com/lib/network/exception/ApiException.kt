package com.lib.network.exception

/**
 * A failed request: the server's result code and message, or one of com.lib.network.Error's codes
 * with the exception that caused it.
 */
open class ApiException : RuntimeException {
    val code: Int
    val msg: String?

    constructor(code: Int, msg: String?) : super(msg) {
        this.code = code
        this.msg = msg
    }

    constructor(code: Int, cause: Throwable?) : super(cause?.message, cause) {
        this.code = code
        this.msg = cause?.message
    }
}
