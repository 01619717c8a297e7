/*
 * Pairs two user ids with an optional conversation; all fields default to empty.
 */
package com.lib.common.bean.entity

import com.lib.room.entity.ConversationEntity

data class ConvertAction(
    var userId: Long = 0,
    var fromUserId: Long = 0,
    var conversationEntity: ConversationEntity? = null
)
