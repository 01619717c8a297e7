package com.module.dynamic.bean.event

import com.lib.common.bean.DynamicCommentBean

data class CommentNumChangeEvent(
    val dynamicId: String, val isAdd: Boolean = false,
    val commentId: Long = 0L,
    val data: DynamicCommentBean? = null
)
