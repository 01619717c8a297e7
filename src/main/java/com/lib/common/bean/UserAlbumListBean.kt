/*
 * One album picture: a nullable file id and its image URL.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class UserAlbumListBean(
    val fileId: String? = null,
    val picUrl: String? = null // 图片url
)
