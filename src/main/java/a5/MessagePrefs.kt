package a5

import android.content.Context
import android.content.SharedPreferences
import app.activity.AppContextHolder
import settings.NotificationSettings

/**
 * The message-notification switches as the message settings page and the call screens read them:
 * push, sound and vibration are the NotificationSettings values that PushHelper writes; message
 * details and the in-app banner are kept here.
 */
object MessagePrefs {

    private const val FILE = "message_prefs"
    private const val KEY_DETAIL_NOTIFY = "detail_notify_enabled"
    private const val KEY_BANNER = "banner_enabled"

    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun isPushEnabled(): Boolean = NotificationSettings.isNotificationEnabled()

    @JvmStatic
    fun isVoiceEnabled(): Boolean = NotificationSettings.isRingEnabled()

    @JvmStatic
    fun isRingEnabled(): Boolean = NotificationSettings.isRingEnabled()

    @JvmStatic
    fun isVibrateEnabled(): Boolean = NotificationSettings.isVibrateEnabled()

    @JvmStatic
    fun isDetailNotifyEnabled(): Boolean = prefs.getBoolean(KEY_DETAIL_NOTIFY, true)

    @JvmStatic
    fun setDetailNotifyEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_DETAIL_NOTIFY, enabled).apply()

    @JvmStatic
    fun isBannerEnabled(): Boolean = prefs.getBoolean(KEY_BANNER, true)

    @JvmStatic
    fun setBannerEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_BANNER, enabled).apply()
}
