/*
 * Event carrying ids as one string and an optional page class name.
 */
package com.lib.common.eventbus

data class AccostSuccessEvent(
    val ids: String,
    val pageClassName: String? = null,
)
