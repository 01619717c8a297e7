/*
 * Boolean switches and the teen-mode password live in one private SharedPreferences file, looked
 * up through the prefs getter on every read or write. Every switch defaults to on except the
 * notify-dialog flag and teen mode, which default to off, so a fresh install notifies with sound
 * and vibration. Several getters read the same key, so a change through setRingEnabled is seen by
 * isRingtoneEnabled and isChatVoiceEnabled alike.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import app.activity.AppContextHolder

/**
 * The user's notification, ring / vibration and teen-mode settings, kept on the device.
 */
object NotificationSettings {

    private const val FILE = "notification_settings"
    private const val KEY_NOTIFICATION = "notification_enabled"
    private const val KEY_RING = "ring_enabled"
    private const val KEY_VIBRATE = "vibrate_enabled"
    private const val KEY_NOTICE_SOUND = "notice_sound_enabled"
    private const val KEY_NOTICE_VIBRATE = "notice_vibrate_enabled"
    private const val KEY_NOTIFY_DIALOG_SHOWN = "notify_dialog_shown"
    private const val KEY_TEEN_MODE = "teen_mode_enabled"
    private const val KEY_TEEN_MODE_PASSWORD = "teen_mode_password"

    /**
     * Resolved on each access; the platform caches the instance per file name, so each access is a
     * lookup, not a reload.
     */
    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun get(key: String, default: Boolean) = prefs.getBoolean(key, default)

    /**
     * apply updates memory at once and writes to disk in the background, so a following get
     * already sees the new value.
     */
    private fun set(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    // 通知
    @JvmStatic fun isNotificationEnabled() = get(KEY_NOTIFICATION, true)
    @JvmStatic fun setNotificationEnabled(enabled: Boolean) = set(KEY_NOTIFICATION, enabled)

    /** Calls and their notices are kept out while teen mode is on. */
    @JvmStatic fun isBlocked() = isTeenModeEnabled()

    // 聊天消息：声音 / 震动
    @JvmStatic fun isRingEnabled() = get(KEY_RING, true)
    @JvmStatic fun isRingtoneEnabled() = isRingEnabled()
    @JvmStatic fun isChatVoiceEnabled() = isRingEnabled()
    @JvmStatic fun setRingEnabled(enabled: Boolean) = set(KEY_RING, enabled)
    @JvmStatic fun isVibrateEnabled() = get(KEY_VIBRATE, true)
    @JvmStatic fun isVibrationEnabled() = isVibrateEnabled()
    @JvmStatic fun isChatVibrateEnabled() = isVibrateEnabled()
    @JvmStatic fun setVibrateEnabled(enabled: Boolean) = set(KEY_VIBRATE, enabled)

    // 系统通知：声音 / 震动
    @JvmStatic fun isNoticeSoundEnabled() = get(KEY_NOTICE_SOUND, true)
    @JvmStatic fun setNoticeSoundEnabled(enabled: Boolean) = set(KEY_NOTICE_SOUND, enabled)
    @JvmStatic fun isNoticeVibrateEnabled() = get(KEY_NOTICE_VIBRATE, true)
    @JvmStatic fun setNoticeVibrateEnabled(enabled: Boolean) = set(KEY_NOTICE_VIBRATE, enabled)

    // 开启通知的提示弹窗（只弹一次）
    @JvmStatic fun isNotifyDialogShown() = get(KEY_NOTIFY_DIALOG_SHOWN, false)
    /**
     * Only ever sets true, and nothing here clears the flag, so the dialog stays shown-once until
     * app data is cleared.
     */
    @JvmStatic fun setNotifyDialogShown() = set(KEY_NOTIFY_DIALOG_SHOWN, true)

    // 青少年模式
    @JvmStatic fun isTeenModeEnabled() = get(KEY_TEEN_MODE, false)
    /**
     * Both aliases read the same key as isTeenModeEnabled, and isBlocked does too.
     */
    @JvmStatic fun isTeenMode() = isTeenModeEnabled()
    @JvmStatic fun isTeenModeOpened() = isTeenModeEnabled()
    @JvmStatic fun setTeenModeEnabled(enabled: Boolean) = set(KEY_TEEN_MODE, enabled)
    /**
     * Null until setTeenModePassword has stored one; the string is saved exactly as given.
     */
    @JvmStatic fun getTeenModePassword(): String? = prefs.getString(KEY_TEEN_MODE_PASSWORD, null)
    @JvmStatic fun setTeenModePassword(password: String) = prefs.edit().putString(KEY_TEEN_MODE_PASSWORD, password).apply()
}
