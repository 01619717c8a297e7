package com.lib.common.eventbus

import app.prefs.AppPrefs

data class DynamicMsgEvent(val show: Boolean) {
    init {
        AppPrefs.dynamicUnRead = show
    }
}
