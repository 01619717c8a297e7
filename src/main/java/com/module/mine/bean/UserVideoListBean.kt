/*
 * Describes one video entry with mutable gold, lock and selection flags.
 */
package com.module.mine.bean

data class UserVideoListBean(
        val createTime: String? = null,
        val fileId: String? = null,
        var gold: Long = 0,
        var lockup: Int = 0,
        val videoPic: String? = null,
        val videoUrl: String? = null,
        var isChose: Boolean = false,
        var isAdd: Boolean = false) {

    /**
     * Only the value 1 means locked; any other integer reads as unlocked.
     */
    fun isLock() = lockup == 1

    fun isLock(lockup: Boolean) {
        this.lockup = if (lockup) 1 else 0
    }
}
