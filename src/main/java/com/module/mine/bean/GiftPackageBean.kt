/*
 * Holds a packed gift's name, picture URL, count and creation time text.
 */
package com.module.mine.bean

data class GiftPackageBean(
    val createTime: String? = null,
    val giftName: String? = null,
    val packCounts: Int = 0,
    val picUrl: String? = null
)
