/*
 * Describes a message by an integer type, checked by lint through MsgType, and an optional value;
 * needShowNotification decides whether it raises a notification.
 */
package com.lib.common.bean

import androidx.annotation.IntDef

data class MsgResponse(
    @MsgType
    val type: Int = 0,
    val value: Value? = null
) {
    companion object {

        const val TYPE_NORMAL = 1

        const val TYPE_SYSTEM = 2

        const val TYPE_VIDEO_CHAT = 3

        const val TYPE_HEART = 4

        const val TYPE_NOTIFICATION = 5

        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.EXPRESSION)
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(TYPE_NORMAL, TYPE_SYSTEM, TYPE_VIDEO_CHAT, TYPE_HEART, TYPE_NOTIFICATION)
        annotation class MsgType
    }

    /**
     * 是否展示系统消息
     */
    @Suppress("DEPRECATION")
    fun needShowNotification(): Boolean {
        // Only types 1 and 2 can return true, and only when value is null or its code is outside
        // the listed set; e.g. type 2 with code 107 gives false, and type 4 always gives false.
        return when (type) {
            TYPE_SYSTEM, TYPE_NORMAL ->
                when (value?.code) {
                    99, // 限时折扣
                    100,//掉单补偿
                    107,// VIP 购买成功
                    108,// 彩池推荐
                    109,// 会员进入彩池
                    306// VIP 消息不重置
                    -> false
                    else -> true
                }
            else -> false
        }
    }
}
