/*
 * Looks up the app key string stored under a fixed meta-data name in the application's manifest
 * entry.
 */
package config

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the IM app key from the manifest's meta-data (YIMUtils, YIMLogin).
 */
object AppKeyReader {

    private const val META_APP_KEY = "com.netease.nim.appKey"

    @JvmStatic
    fun readAppKey(context: Context): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString(META_APP_KEY)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package, a missing meta-data bundle or a missing key each yields null;
            // read makes the same call.
            null
        }
    }

    @JvmStatic
    fun read(context: Context): String? = readAppKey(context)
}
