/*
 * Carries a type that defaults to 1, not 0, and optional content.
 */
package com.lib.common.eventbus

data class OftenPhraseChoseEvent(
    val type: Int = 1,
    val content: String? = null,
)
