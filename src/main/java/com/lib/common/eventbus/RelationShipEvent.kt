/*
 * Carries a type code, a user id and a boolean result, all required.
 */
package com.lib.common.eventbus

data class RelationShipEvent(val type: Int, val userId: Long, val result: Boolean) {
    /**
     * Maps result to 1 when true and 0 when false.
     */
    fun resultInt(): Int {
        return if (result) 1 else 0
    }

    companion object {
        /**
         * 拉黑
         */
        const val MSG_BLACK = 100
        /**
         * 关注
         */
        const val MSG_FOLLOW = 101
    }
}
