/*
 * Event carrying a single message count as a Long, with no default.
 */
package com.lib.common.eventbus

data class ChatMsgCountEvent(
    val count: Long
)
