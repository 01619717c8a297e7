package appstate

import com.lib.base.constant.AppConfig

/**
 * Whether the app is in the foreground (kept by the activity lifecycle in AppConfig).
 */
object SessionHelper {

    @JvmStatic
    fun isForeground(): Boolean = AppConfig.getAppOnForeground().get()
}
