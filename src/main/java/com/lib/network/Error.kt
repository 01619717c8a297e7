package com.lib.network

/**
 * Codes of the failures that happen before a server result is read (see app.network.ErrorConverter).
 */
object Error {
    const val UNKNOWN = 10001
    const val PARSE_ERROR = 10002
    const val NETWORK_ERROR = 10003
    const val SSL_ERROR = 10005
    const val TIMEOUT_ERROR = 10006
}
