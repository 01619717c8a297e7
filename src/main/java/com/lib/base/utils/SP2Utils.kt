/*
 * Keeps Long values in a preferences file of its own, "base_sp2", through one lazily created
 * instance.
 */
package com.lib.base.utils

import android.content.Context
import app.activity.AppContextHolder

/**
 * A second preferences store for numbers kept across starts (one shared instance).
 */
class SP2Utils private constructor() {
    private val prefs = AppContextHolder.getContext().getSharedPreferences("base_sp2", Context.MODE_PRIVATE)

    fun saveLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    companion object {
        @Volatile
        private var instance: SP2Utils? = null

        @JvmStatic
        fun getInstance(): SP2Utils = instance ?: synchronized(this) {
            // The second null check under the lock lets only one of two racing threads build the
            // instance.
            instance ?: SP2Utils().also { instance = it }
        }
    }
}
