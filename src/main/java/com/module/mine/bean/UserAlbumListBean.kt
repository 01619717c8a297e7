/*
 * One album item: a remote picture URL or a drawable resource id.
 */
package com.module.mine.bean

import androidx.annotation.DrawableRes

data class UserAlbumListBean(
    val fileId: String? = null,
    val picUrl: String? = null,
    @DrawableRes
    val picRes: Int = 0,
)
