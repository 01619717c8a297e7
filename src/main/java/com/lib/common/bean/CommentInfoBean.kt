/*
 * Serializable record of a comment's dynamicId, user and commentId.
 */
package com.lib.common.bean

import java.io.Serializable

data class CommentInfoBean(
    val dynamicId: String,
    val userName: String? = null,
    val userId: Long = 0,
    val commentId: Long = 0
) : Serializable
