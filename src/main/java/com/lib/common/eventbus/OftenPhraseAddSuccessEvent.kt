/*
 * Carries an id, default 0, and an optional content string.
 */
package com.lib.common.eventbus

data class OftenPhraseAddSuccessEvent(
    val id: Long = 0,
    val content: String? = null,
)
