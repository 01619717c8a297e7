/*
 * Classifies a nullable result code; only 9000 succeeds, and 8000 counts as neither.
 */
package com.lib.common.eventbus

data class AliPayEvent(
    val code: String? = null
) {
    fun isSuccess(): Boolean = code == "9000"
    fun isCancelOrError(): Boolean = code != "8000" && code != "9000"
}
