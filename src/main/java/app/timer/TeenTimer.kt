package app.timer

import android.os.Handler
import android.os.Looper
import app.route.RouteNavigator
import java.util.concurrent.TimeUnit

/**
 * Teen-mode play time: when the scheduled time has run out, the teen-mode notice opens (it asks
 * for the password, and TeenModeManager.onTeenPlayTick schedules the next period).
 */
object TeenTimer {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val timeUp = Runnable { RouteNavigator.openTeenNotice() }

    /** Replaces any period already scheduled. */
    @JvmStatic
    fun schedule(delay: Long, unit: TimeUnit) {
        handler.removeCallbacks(timeUp)
        handler.postDelayed(timeUp, unit.toMillis(delay))
    }

    @JvmStatic
    fun cancel() {
        handler.removeCallbacks(timeUp)
    }
}
