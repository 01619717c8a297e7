/*
 * Provides the app-wide heartbeat through one eagerly created instance. Its inherited tick loop
 * sends a custom IM message with code "400" that carries the current user id and foreground flag.
 * The interval comes from app config and falls back to one minute when it is unset. Both values
 * are read again on every tick or send, so changes take effect without a restart.
 */
package app.heartbeat;

import appstate.SessionHelper;

import com.lib.base.config.AppConfigHelper;
import com.lib.base.user.UserHelper;

public final class AppHeartMessageManager extends BaseHeartMessageManager {

    /**
     * Holds the single instance. The outer class's static block takes it from here, so it exists
     * as soon as AppHeartMessageManager is first used.
     */
    public static final class InstanceHolder {
        public final static InstanceHolder INSTANCE = new InstanceHolder();

        public final static AppHeartMessageManager instance = new AppHeartMessageManager();

        private InstanceHolder() {}

        public final AppHeartMessageManager getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final AppHeartMessageManager getInstance() {
            return AppHeartMessageManager.getInstance();
        }
    }

    public static final Companion Companion;

    public static final AppHeartMessageManager instance;

    static {
        Companion = new Companion();
        instance = InstanceHolder.INSTANCE.getInstance();
    }

    public static final AppHeartMessageManager getInstance() {
        return instance;
    }

    @Override
    public int getIntervalMillis() {
        // A null config value means unset, and 60000 ms then gives one heartbeat per minute. The
        // value is read on each tick, so a changed config applies to the next comparison.
        Integer appHeartMsgSendInterval = AppConfigHelper.INSTANCE.getAppHeartMsgSendInterval();
        return appHeartMsgSendInterval == null
                ? 60000
                : appHeartMsgSendInterval.intValue();
    }

    @Override
    public String getHeartMessageContent() {
        // Both values are fetched when the payload is built, and isForeground is written as a
        // quoted string such as "true", not as a JSON boolean.
        return "{\"type\":4," +
                "\"value\": {\"code\":\"400\"," +
                "\"param\": {\"userid\":" + "\"" + UserHelper.getUserId() +
                "\", \"isForeground\":" + "\"" + SessionHelper.isForeground() + "\"}}}";
    }
}
