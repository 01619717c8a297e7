package session

import app.activity.AppContextHolder
import app.route.RouteNavigator

/**
 * App-level session helpers the settings and teen-mode screens call: the installed version name
 * and the customer-service page.
 */
object SessionHelper {

    /** The version name of the installed package, or "" when the package manager has none. */
    @JvmStatic
    fun getVersionName(): String {
        val context = AppContextHolder.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /** Opens the customer-service page. */
    @JvmStatic
    fun openService() {
        RouteNavigator.openSupport()
    }
}
