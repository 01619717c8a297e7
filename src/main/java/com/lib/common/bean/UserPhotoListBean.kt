package com.lib.common.bean

/**
 * 用户相册列表数据类
 * @property createTime 创建时间
 * @property fileId 文件ID
 * @property gold 金币
 * @property lockup 锁定状态
 * @property picUrl 图片URL
 * @property isChose 是否选中
 * @property isAdd 是否为新增条目
 */
data class UserPhotoListBean(
    val createTime: String? = null,
    val fileId: String? = null,
    var gold: Long = 0L,
    var lockup: Int = 0,
    val picUrl: String? = null,
    var isChose: Boolean = false,
    var isAdd: Boolean = false
) {
    /**
     * 是否已锁定
     */
    val isLock get() = lockup == 1

    /**
     * 锁定状态
     * @param lockup true，锁状态，false，锁开启
     */
    fun isLock(lockup: Boolean) {
        // Writes only 1 or 0, the values the isLock property tests, so calling this with true
        // makes isLock read true.
        this.lockup = if (lockup) 1 else 0
    }
}
