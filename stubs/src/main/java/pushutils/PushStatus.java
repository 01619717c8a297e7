// Stand-in for the OPPO (Heytap) push SDK's status store that its NotificationChannelHelper reads:
// whether the default notification channel was created. Kept in memory for the process.
package pushutils;

public class PushStatus {

    private static final PushStatus INSTANCE = new PushStatus();

    private boolean defaultChannelCreated;

    public static PushStatus getInstance() {
        return INSTANCE;
    }

    public boolean isDefaultChannelCreated() {
        return defaultChannelCreated;
    }

    public void setDefaultChannelCreated(boolean created) {
        defaultChannelCreated = created;
    }
}
