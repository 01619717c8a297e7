package com.lib.common.third.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.activity.AppContextHolder
import com.lib.base.constant.AppConfig
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler

/**
 * Handles the vendor push notifications the IM SDK shows (registered in PushHelper): a click opens
 * the app with the push payload as extras, and the chat of the push's session (sessionID) once the
 * main screen shows, as a deep link's path; clearing removes the app's notifications.
 */
class PushMessageHandler : MixPushMessageHandler {

    override fun onNotificationClicked(context: Context, payload: Map<String, String>?): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        payload?.forEach { (key, value) -> intent.putExtra(key, value) }
        payload?.get("sessionID")?.let { AppConfig.setStartRouterPath("/chat/chat?userId=${MessageUtils.formatYXAccount(it)}/datatype/long") }
        context.startActivity(intent)
        return true
    }

    override fun cleanMixPushNotifications(pushType: Int): Boolean {
        if (!AppContextHolder.isInitialized()) return false
        val context = AppContextHolder.getContext()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return false
        manager.cancelAll()
        return true
    }
}
