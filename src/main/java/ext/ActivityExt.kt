package ext

import android.app.Activity

/**
 * True while the activity can still show something: it exists and is neither finishing nor
 * destroyed.
 */
fun isAlive(activity: Activity?): Boolean {
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}
