/*
 * Checks whether GPS or network location is on, and opens the system page where the user turns it
 * on.
 */
package com.lib.base.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * The device's location service: whether it is on, and its settings page.
 */
object LocationServiceUtils {

    @JvmStatic
    fun isOpenLocService(context: Context): Boolean {
        // False when the location service is unavailable.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun gotoLocServiceSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Needed when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
