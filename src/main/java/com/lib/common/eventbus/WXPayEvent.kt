/*
 * Code 0 reads as success, -2 as cancel, and -1, the default, as error.
 */
package com.lib.common.eventbus

data class WXPayEvent(val code: Int = -1) {
    fun isSuccess() = this.code == 0
    fun isCancel() = this.code == -2
    fun isError() = this.code == -1
}
