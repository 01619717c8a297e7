/*
 * Read-only taskId, taskDesc and integral, defaulting to 0, null and 0.
 */
package com.module.mine.bean

data class TaskUnFinishedListBean(
        val taskId: Int = 0,
        val taskDesc: String? = null,
        val integral: Long = 0
)
