/*
 * Holds one house level's config with its tasks; an unlock value of 0 means locked.
 */
package com.module.mine.bean

/**
 * @description：配置列表bean
 */
data class ConfigListBean(
    val houseLevel: Int = 0,
    val houseName: String? = null,
    val housePic: String? = null,
    val unlock: Int = 0,
    val taskList: List<TaskListBean>,
) {
    data class TaskListBean(
        val content: String? = null,
        val title: String? = null,
        val ratio: Int = 0
    ) {
        /**
         * Clamps to 0..100, so 130 gives 100 and -5 gives 0.
         */
        fun currentRatio(): Int {
            return if (ratio > 100) 100 else if (ratio < 0) 0 else ratio
        }
    }

    val isLock: Boolean
        get() = unlock == 0
}
