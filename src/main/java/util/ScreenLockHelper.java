package util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Lets the liveness screen show over the lock screen and turn the screen on.
 */
public final class ScreenLockHelper {
    public ScreenLockHelper(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }
}
