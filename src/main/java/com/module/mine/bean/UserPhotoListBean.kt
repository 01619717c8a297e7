/*
 * One photo entry whose lock state is the integer lockup, plus mutable selection and add flags.
 */
package com.module.mine.bean

data class UserPhotoListBean(
    val createTime: String? = null,
    val fileId: String? = null,
    var gold: Long = 0,
    var lockup: Int = 0,
    val picUrl: String? = null,
    var isChose: Boolean = false,
    var isAdd: Boolean = false
) {
    /**
     * Only lockup 1 reads as locked. isLock(Boolean) writes 1 or 0.
     */
    val isLock get() = lockup == 1
    fun isLock(locked: Boolean) {
        lockup = if (locked) 1 else 0
    }
}
