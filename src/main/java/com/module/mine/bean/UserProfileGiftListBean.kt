/*
 * Describes one gift entry by id, name, picture URL and count, all optional.
 */
package com.module.mine.bean

data class UserProfileGiftListBean(
        val giftCount: Int = 0,
        val giftId: Int = 0,
        val giftName: String? = null,
        val picUrl: String? = null)
