package com.lib.common.eventbus

import com.lib.room.entity.ConversationEntity

data class ConversationEvent(
    val operation: Int = 0,
    val userId: Long = 0,
    val fromId: Long = 0,
    val convert: ConversationEntity? = null, //会话对象
    val converts: MutableList<ConversationEntity>? = null //会话对象列表
)
