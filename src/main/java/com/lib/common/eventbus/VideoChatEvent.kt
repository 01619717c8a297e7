/*
 * Carries a code plus sid, from and to ids, all defaulting to 0.
 */
package com.lib.common.eventbus

data class VideoChatEvent(
    val code: Int = 0,
    val sid: Long = 0,
    val from: Long = 0,
    val to: Long = 0,
)
