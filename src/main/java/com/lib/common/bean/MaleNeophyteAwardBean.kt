/*
 * Carries task panel settings: two 0/1 flags read as booleans, text remarks, and an optional task
 * list whose entries report whether they were claimed.
 */
package com.lib.common.bean

data class MaleNeophyteAwardBean(
    // 私信备注 != null 表示展示私信任务
    val chatRemark: String? = null,

    // 首页任务是否展示（页面滑动到顶部展示任务浮窗，1-展示该浮窗，0-不展示）
    val isIndexShow: Int = 0,

    // 个人中心任务是否展示（1-展示该浮窗，0-不展示）
    val isMyShow: Int = 0,

    // 图文帖子备注
    val remark: String,

    val taskList: List<Task>?,

    // 语音帖子备注
    val videoRemark: String,
) {
    /**
     * Only 1 shows the home panel; the default 0 or any other number hides it.
     */
    val isMainShow: Boolean
        get() = isIndexShow == 1


    val isMineShow: Boolean
        get() = isMyShow == 1


    data class Task(
        // 私信数
        val taskChatCount: Int = 0,

        // 任务完成帖子数
        val taskCount: Int = 0,

        // 任务描述图片
        val taskDoc: String? = null,

        // 任务状态(1-未领取，2已领取)
        val taskState: Int = 1,

        // 语音帖子数
        val taskVideoCount: Int = 0,
    ) {
        /**
         * True only for state 2; the default 1, or any other value, reads as not claimed.
         */
        val isGet: Boolean
            get() = taskState == 2
    }
}
