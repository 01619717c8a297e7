/*
 * Keeps one process-wide Application for static code to read through several equivalent getters,
 * and passes activity lifecycle events to ActivityStack. setApplication always overwrites the
 * stored value, while init and initialize keep the first one. Every getter goes through
 * getApplication, which throws IllegalStateException until a setter has run.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Holds the Application from the moment the app attaches its base context, for code that has no
 * Context of its own. Reading it before it is set throws.
 */
object AppContextHolder {
    private var application: Application? = null

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun init(app: Application) {
        // The first store wins, so a later init with a different Application changes nothing; only
        // setApplication can replace it.
        if (application == null) application = app
    }

    @JvmStatic
    fun initialize(app: Application) {
        init(app)
    }

    @JvmStatic
    fun isInitialized(): Boolean = application != null

    @JvmStatic
    fun getApplication(): Application =
        application ?: throw IllegalStateException("AppContextHolder: application not set")

    @JvmStatic
    fun get(): Application = getApplication()

    @JvmStatic
    fun appContext(): Application = getApplication()

    /**
     * Uses the Application's own applicationContext and falls back to the Application itself if
     * that is null.
     */
    @JvmStatic
    fun getContext(): Context = getApplication().applicationContext ?: getApplication()

    @JvmStatic
    fun getAppContext(): Context = getContext()

    /** Keeps [ActivityStack] up to date with the app's activities. */
    @JvmStatic
    fun registerActivityCallbacks(app: Application) {
        // Each call adds another listener, so calling this twice makes every event reach
        // ActivityStack twice.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStack.instance.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                // A resumed activity becomes both the current and the last activity; nothing here
                // clears them on pause or stop.
                ActivityStack.instance.setCurrentActivity(activity)
                ActivityStack.instance.setLastActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.instance.removeActivity(activity)
            }
        })
    }
}
