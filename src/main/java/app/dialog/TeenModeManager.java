/*
 * Controls teen mode. Entering sets the flag, posts an open event and starts a 40-minute
 * TeenTimer; exiting clears the flag, posts a close event and cancels the timer. The last play
 * time is kept in SP2Utils under teen_play_time.
 */
package app.dialog;

import settings.NotificationSettings;
import app.timer.TeenTimer;

import com.lib.base.utils.SP2Utils;
import com.lib.common.eventbus.ReFreshEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public final class TeenModeManager {
    public static final TeenModeManager INSTANCE;
    /**
     * Unit for every 40L delay passed to TeenTimer.schedule, so each schedule waits 40 minutes.
     */
    public static final TimeUnit interval;

    public static final void scheduleTeenTimer() {
        // Restarts the 40-minute timer only when the stored flag says teen mode is on; otherwise
        // nothing is scheduled.
        if (NotificationSettings.isTeenModeEnabled()) {
            TeenTimer.schedule(40L, interval);
        }
    }

    public static final void exitTeenMode() {
        // The flag changes before the event is posted, so subscribers that read it see the new
        // state.
        NotificationSettings.setTeenModeEnabled(false);
        EventBus.getDefault().post(new ReFreshEvent(ReFreshEvent.MSG_TEEN_MODE_CLOSE));
        TeenTimer.cancel();
    }

    public static final void saveTeenPlayTime(long playTime) {
        SP2Utils.getInstance().saveLong("teen_play_time", playTime);
    }

    public static final long getTeenPlayTime() {
        return SP2Utils.getInstance().getLong("teen_play_time");
    }

    /**
     * Saves the current time, schedules another 40-minute timer and posts refresh event
     * MSG_TEEN_MODE_CAN_PLAYING; does nothing when teen mode is off.
     */
    public static final void onTeenPlayTick() {
        if (NotificationSettings.isTeenModeEnabled()) {
            saveTeenPlayTime(System.currentTimeMillis());
            TeenTimer.schedule(40L, interval);
            EventBus.getDefault().post(new ReFreshEvent(ReFreshEvent.MSG_TEEN_MODE_CAN_PLAYING));
        }
    }

    public static final void enterTeenMode() {
        NotificationSettings.setTeenModeEnabled(true);
        EventBus.getDefault().post(new ReFreshEvent(ReFreshEvent.MSG_TEEN_MODE_OPEN));
        TeenTimer.schedule(40L, interval);
    }

    static {
        TeenModeManager teenModeManager = new TeenModeManager();
        INSTANCE = teenModeManager;
        interval = TimeUnit.MINUTES;
    }
}
