/*
 * Exposes app flags, the nickname, the last known location and a beauty end time as properties
 * backed directly by SharedPreferences through SPUtils. Nothing is cached: every get reads storage
 * and every set writes it, using the context from AppContextHolder.
 */
package app.prefs

import app.activity.AppContextHolder
import com.lib.base.utils.SPUtils

/**
 * 主工程内部使用的 SharedPreferences 访问封装。
 */
object AppPrefs {

    /**
     * Each getter casts the stored value to the type of its default, so a key must always be
     * written with that same type. An unset key returns the default.
     */
    var activateApp: Boolean
        get() = SPUtils.get(AppContextHolder.getContext(), "activate_app", false) as Boolean
        set(value) = SPUtils.put(AppContextHolder.getContext(), "activate_app", value)

    var splashAgree: Boolean
        get() = SPUtils.get(AppContextHolder.getContext(), "splash_agree", false) as Boolean
        set(value) = SPUtils.put(AppContextHolder.getContext(), "splash_agree", value)

    /**
     * Empty string until a nickname is saved.
     */
    var userNickName: String
        get() = SPUtils.get(AppContextHolder.getContext(), "user_nick_name", "") as String
        set(value) = SPUtils.put(AppContextHolder.getContext(), "user_nick_name", value)

    var dynamicDragTip: Boolean
        get() = SPUtils.get(AppContextHolder.getContext(), "dynamic_drag_tip", false) as Boolean
        set(value) = SPUtils.put(AppContextHolder.getContext(), "dynamic_drag_tip", value)

    var dynamicUnRead: Boolean
        get() = SPUtils.get(AppContextHolder.getContext(), "dynamic_un_read", false) as Boolean
        set(value) = SPUtils.put(AppContextHolder.getContext(), "dynamic_un_read", value)

    var followUnRead: Boolean
        get() = SPUtils.get(AppContextHolder.getContext(), "follow_un_read", false) as Boolean
        set(value) = SPUtils.put(AppContextHolder.getContext(), "follow_un_read", value)

    /**
     * Latitude and longitude are kept as strings, and "0.0" is returned before any location is
     * stored.
     */
    var lastLat: String
        get() = SPUtils.get(AppContextHolder.getContext(), "last_lat", "0.0") as String
        set(value) = SPUtils.put(AppContextHolder.getContext(), "last_lat", value)

    var lastLng: String
        get() = SPUtils.get(AppContextHolder.getContext(), "last_lng", "0.0") as String
        set(value) = SPUtils.put(AppContextHolder.getContext(), "last_lng", value)

    /**
     * Zero until a location time is first saved.
     */
    var lastLocationTime: Long
        get() = SPUtils.get(AppContextHolder.getContext(), "last_location_time", 0L) as Long
        set(value) = SPUtils.put(AppContextHolder.getContext(), "last_location_time", value)

    /**
     * Empty string until set; the value is stored and returned as given, with no parsing here.
     */
    var beautyEndTime: String
        get() = SPUtils.get(AppContextHolder.getContext(), "beauty_end_time", "") as String
        set(value) = SPUtils.put(AppContextHolder.getContext(), "beauty_end_time", value)
}
