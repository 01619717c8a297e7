package app.startup

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader

/**
 * Start-up of the app-wide services that may run only after the user's consent. AppDelegate calls
 * it at the end of initCommonApp, in the main process.
 */
object StartupHelper {

    @JvmStatic
    fun initialize(application: Application) {
        // Downloads (gift effects, app updates) go through FileDownloader.getImpl()
        FileDownloader.setup(application)
    }
}
