/*
 * Wraps one integer code, default 0, compared against the companion constants below.
 */
package com.lib.common.eventbus

data class ReFreshEvent(val code: Int = 0) {
    /**
     * Each constant has a distinct value from 1001 to 1007, so a receiver can tell codes apart by
     * equality alone; the default code 0 matches none of them.
     */
    companion object {
        /**
         * 背包礼物数量改变
         */
        const val MSG_PACK_GIFT_CHANGE = 1001

        /**
         * 送礼界面关闭和用户没有喜欢的礼物
         */
        const val MSG_GIFT_PANEL_CLOSE = 1002

        /**
         * 青少年模式打开
         */
        const val MSG_TEEN_MODE_OPEN = 1003
        /**
         * 青少年模式关闭
         */
        const val MSG_TEEN_MODE_CLOSE = 1004
        /**
         * 青少年密码输入成功
         */
        const val MSG_TEEN_MODE_PWD_SUCCESS=1005
        /**
         * 青少年可以使用功能
         */
        const val MSG_TEEN_MODE_CAN_PLAYING=1006
        /**
         * 互送甜蜜控制
         */
        const val MSG_MAKE_SWEET_FRIEND=1007
    }
}
