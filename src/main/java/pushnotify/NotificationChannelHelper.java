/*
 * Creates the default notification channel on Android O and later. createDefaultChannel does the
 * work through SchedulerHelper, skips it when PushStatus already marks the channel as created, and
 * stores whether createChannel succeeded.
 */
package pushnotify;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

import scheduler.SchedulerHelper;
import pushutils.PushStatus;

public class NotificationChannelHelper {
    @TargetApi(Build.VERSION_CODES.O)
    public final boolean createChannel(Context context, String channelId, String channelName, int importance) {
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        return true;
    }

    public void createDefaultChannel(Context context) {
        // Notification channels exist only from API 26, so older devices skip the whole step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        SchedulerHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (PushStatus.getInstance().isDefaultChannelCreated()) {
                    return;
                }
                String channelName = context.getString(R.string.system_default_channel);
                if (TextUtils.isEmpty(channelName)) {
                    channelName = "System Default Channel";
                }
                // The flag stores createChannel's result, so a failed attempt leaves it false and
                // a later call tries again with the same fixed channel id.
                PushStatus.getInstance().setDefaultChannelCreated(NotificationChannelHelper.this.createChannel(context, "Heytap PUSH", channelName, NotificationManager.IMPORTANCE_DEFAULT));
            }
        });
    }
}
