/*
 * Type 0 reads as start and 1 as end; any other value is neither.
 */
package com.lib.common.eventbus

data class PayActionEvent(val type: Int = 0) {
    fun isStart() = this.type == 0
    fun isEnd() = this.type == 1
}
