/*
 * Keeps one shared registry of open activities so they can be finished all at once or all but one,
 * plus weak references to the last and current activity. Entries are soft references, so an
 * activity that has been collected reads null and is skipped when finishing.
 */
package app.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

class ActivityStack private constructor() {
    /**
     * Keyed by hashCode().toString(), so adding an activity whose hash matches an existing key
     * replaces that entry.
     */
    private val activityMap = HashMap<String, SoftReference<Activity>>()

    private var lastActivityRef: WeakReference<Activity>? = null
    private var currentActivityRef: WeakReference<Activity>? = null
    val lastActivity: Activity?
        get() = lastActivityRef?.get()
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    fun finishAll() {
        val it = activityMap.entries.iterator()
        while (it.hasNext()) {
            val activity = it.next().value.get()
            activity?.finish()
        }
        // Cleared after the loop, so entries are also dropped for activities that were already
        // collected.
        activityMap.clear()
    }

    fun finishOthers(activity: Activity?) {
        if (activity == null) return
        val it = activityMap.entries.iterator()
        while (it.hasNext()) {
            val atv = it.next().value.get()
            if (atv != activity) {
                atv?.finish()
            }
        }
        // The map is emptied and only the kept activity is put back, so it is the only entry
        // afterwards.
        activityMap.clear()
        addActivity(activity)
    }

    /**
     * Finishes the screens left beneath [activity] on the way to it (splash, one-key login popup),
     * so that going back from it leaves the app.
     */
    fun removeIntermediate(activity: Activity?) {
        finishOthers(activity)
    }

    // Finishes all activities and exits the process unless [background] is set.
    fun exitApp(context: Context, background: Boolean) {
        try {
            finishAll()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(context.packageName)
        } catch (ignore: Exception) {
        } finally {
            // Runs in finally, so the process exits even when finishing the activities or the kill
            // request throws.
            if (!background) System.exit(0)
        }
    }

    fun addActivity(atv: Activity) {
        activityMap[atv.hashCode().toString()] = java.lang.ref.SoftReference(atv)
    }

    fun removeActivity(atv: Activity) {
        activityMap.remove(atv.hashCode().toString())
    }

    fun setLastActivity(activity: Activity?) {
        // A null activity still gets a wrapper, so lastActivity then reads null.
        lastActivityRef = java.lang.ref.WeakReference(activity)
    }

    fun setCurrentActivity(activity: Activity?) {
        currentActivityRef = WeakReference(activity)
    }

    /**
     * The instance is created on first access to the holder, and both accessors below return that
     * same object.
     */
    object InstanceHolder {
        val instance = ActivityStack()
    }

    companion object {
        @JvmStatic
        fun getInstance(): ActivityStack = InstanceHolder.instance

        val instance: ActivityStack
            @JvmName("instance") get() = InstanceHolder.instance
    }
}
