package com.lib.base.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state.
 */
object NetUtils {

    /** True when there is a connected network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun hasNetWorkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
