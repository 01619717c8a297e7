package com.lib.common.js

/**
 * What a page's script asks of the screen hosting it (WebViewActivity).
 */
interface JsNormalCallback {
    fun changeTitle(title: String?)
}
