/*
 * Holds nullable share fields (title, description, image, link), each defaulting to null.
 */
package com.lib.common.bean

import androidx.annotation.Keep

@Keep
data class ShareInfoBean(
    val desc: String? = null,//描述
    val imgUrl: String? = null,//图片
    val link: String? = null,//连接
    val title: String? = null//标题
)
