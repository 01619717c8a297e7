package com.lib.common.eventbus

/**
 * The app came to the foreground (true) or went to the background (false).
 */
data class AppForeOrBackgroundEvent(val isForeground: Boolean)
