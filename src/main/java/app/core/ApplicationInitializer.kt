package app.core

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * App-wide initialisation that needs no consent, run once from the application's onCreate
 * (AppLifecycle): the router every screen navigates with.
 */
object ApplicationInitializer {

    fun init(application: Application) {
        RouteRegistry.register()
        ARouter.init(application)
    }
}
