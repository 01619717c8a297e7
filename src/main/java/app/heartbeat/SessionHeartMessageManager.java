/*
 * Keeps a per-session heartbeat going. After setSessionId, the inherited tick loop sends a custom
 * message with code "401" every 10,000 ms, holding the session id and user id. It differs from
 * SessionAckHeartMessageManager only in that code string; both share the base class's timing and
 * send path.
 */
package app.heartbeat;

import com.lib.base.user.UserHelper;

public final class SessionHeartMessageManager extends BaseHeartMessageManager {

    public static final class InstanceHolder {
        public final static InstanceHolder INSTANCE = new InstanceHolder();

        public final static SessionHeartMessageManager instance = new SessionHeartMessageManager();

        private InstanceHolder() {}

        public final SessionHeartMessageManager getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final SessionHeartMessageManager getInstance() {
            return SessionHeartMessageManager.getInstance();
        }
    }

    public static final Companion Companion;

    public static final SessionHeartMessageManager instance;
    /**
     * Written only by setSessionId and read at send time; it is 0 until then.
     */
    public long sessionId;

    static {
        Companion = new Companion();
        instance = InstanceHolder.INSTANCE.getInstance();
    }

    public static final SessionHeartMessageManager getInstance() {
        return instance;
    }

    @Override
    public int getIntervalMillis() {
        return 1000 * 10;
    }

    @Override
    public String getHeartMessageContent() {
        return "{\"type\":4," +
                "\"value\": {\"code\":\"401\"," +
                "\"param\": {\"sid\":" + "\"" + this.sessionId + "" +
                "\",\"userid\":" + "\"" + UserHelper.getUserId() + "\"}}}";
    }

    public final void setSessionId(long sessionId) {
        // Calling again with another id replaces the old one and restarts the timer instead of
        // running a second loop.
        this.sessionId = sessionId;
        start();
    }

}
