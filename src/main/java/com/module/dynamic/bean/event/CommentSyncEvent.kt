package com.module.dynamic.bean.event

data class CommentSyncEvent(
    val dynamicId: String,
    val zanNum: String,
    val commentNum: String
)
