/*
 * Stores typed values in the "base_share_data" preferences file and objects as JSON through
 * JSONUtils; put picks the editor method by the value's runtime type, get picks the reader by the
 * default's type.
 */
package com.lib.base.utils

import android.content.Context

/**
 * Small values and JSON-stored objects in the app's shared preferences. get returns the stored
 * value of the default's type, or the default.
 */
object SPUtils {
    private const val FILE_NAME = "base_share_data"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            // Null removes the key; any other type is stored as its toString() text.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any?): Any? {
        val sp = prefs(context)
        // The default must have the type used in put, e.g. a value saved as 5L is read with a Long
        // default; SharedPreferences throws ClassCastException on a mismatch.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, null) ?: defaultValue
        }
    }

    @JvmStatic
    fun saveObject(context: Context, key: String, obj: Any?) {
        put(context, key, if (obj == null) null else JSONUtils.objToJson(obj))
    }

    /**
     * A missing key gives a null string, which jsonToObj turns into null.
     */
    @JvmStatic
    fun <T> getObject(context: Context, key: String, clazz: Class<T>): T? =
        JSONUtils.jsonToObj(prefs(context).getString(key, null), clazz)
}
