package com.module.dynamic.bean.event

data class CommentDeleteEvent(
    val dynamicId: String
)
