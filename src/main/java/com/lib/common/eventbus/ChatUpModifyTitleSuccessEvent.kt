/*
 * Event carrying an id that defaults to 0 and optional content text.
 */
package com.lib.common.eventbus

data class ChatUpModifyTitleSuccessEvent(
    val id: Long = 0,
    val content: String? = null
)
