/*
 * Holds one saved phrase: a numeric id, defaulting to 0, and optional text.
 */
package com.lib.common.bean

data class OftenPhraseBean(val id: Long = 0, val content: String? = null)
