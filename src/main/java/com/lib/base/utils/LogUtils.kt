package com.lib.base.utils

import android.util.Log

/**
 * App-wide log front: d/i/e/v with or without a tag; the three-argument d formats its message
 * with String.format.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    /** [format] filled with [arg] and [more] by String.format. */
    @JvmStatic
    fun d(tag: String?, format: String, arg: Any?, vararg more: Any?) {
        Log.d(tag ?: TAG, String.format(format, arg, *more))
    }

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun v(tag: String?, msg: Any?) {
        Log.v(tag ?: TAG, msg.toString())
    }
}
