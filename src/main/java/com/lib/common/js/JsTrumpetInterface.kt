/*
 * Gives a plain WebView a smaller JavaScript bridge: user info JSON, gender, route opening and an
 * update call. The update call runs the page's updateNoticeBar through a javascript: URL on the UI
 * thread, using the weakly held WebView, so nothing happens after it has been released.
 */
package com.lib.common.js

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.lib.base.constant.AppConfig
import com.lib.base.user.UserHelper
import com.lib.base.utils.JSONUtils
import com.lib.network.entity.RequestCommonBean
import app.route.RouteNavigator
import app.route.ThreadHelper
import java.lang.ref.WeakReference

class JsTrumpetInterface(view: WebView?) {

    private val mReference: WeakReference<WebView> by lazy { WeakReference(view) }
    @JavascriptInterface
    fun getUserInfo(): String {
        return JSONUtils.objToJson(
            RequestCommonBean(
                UserHelper.getAppSign(),
                AppConfig.getChannel(),
                ctype = "2",
                cversion = "${AppConfig.getVersion()}",
                userid = "${UserHelper.getUserId()}",
                androidosv = "${AppConfig.getAndroidOSV()}",
                deviceid = AppConfig.getDeviceId(),
                oaid = AppConfig.getOaid(),
                phoneCode = AppConfig.getPhoneCode()
            )
        )
    }

    @JavascriptInterface
    fun intentPage(contract: String) {
        RouteNavigator.openUrl(contract)
    }

    @JavascriptInterface
    fun update() {
        // loadUrl must run on the UI thread, while this method is called on the JavaScript bridge
        // thread.
        ThreadHelper.runOnUIThread { mReference.get()?.loadUrl("javascript:updateNoticeBar()") }
    }

    @JavascriptInterface
    fun getUserGender(): Int {
        return if (UserHelper.wasMale()) 1 else 0
    }

}
