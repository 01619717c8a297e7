/*
 * Sends a session heartbeat tagged with code "402" every 10 seconds, carrying the stored session
 * id and the user id. Setting a session id is what starts the loop. The id is read each time the
 * payload is built, so it appears in every later message until it is changed.
 */
package app.heartbeat;

import com.lib.base.user.UserHelper;

public final class SessionAckHeartMessageManager extends BaseHeartMessageManager {

    public static final class InstanceHolder {
        public final static InstanceHolder INSTANCE = new InstanceHolder();

        public final static SessionAckHeartMessageManager instance = new SessionAckHeartMessageManager();

        private InstanceHolder() {}

        public final SessionAckHeartMessageManager getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final SessionAckHeartMessageManager getInstance() {
            return SessionAckHeartMessageManager.getInstance();
        }
    }

    public static final Companion Companion;

    public static final SessionAckHeartMessageManager instance;
    /**
     * Stays 0 until setSessionId is called, and is used only when the payload is built.
     */
    public long sessionId;

    static {
        Companion = new Companion();
        instance = InstanceHolder.INSTANCE.getInstance();
    }

    public static final SessionAckHeartMessageManager getInstance() {
        return instance;
    }

    @Override
    public int getIntervalMillis() {
        return 1000 * 10;
    }

    @Override
    public String getHeartMessageContent() {
        return "{\"type\":4," +
                "\"value\": {\"code\":\"402\"," +
                "\"param\": {\"sid\":" + "\"" + this.sessionId + "" +
                "\",\"userid\":" + "\"" + UserHelper.getUserId() + "\"}}}";
    }

    public final void setSessionId(long sessionId) {
        // Assigning before start() means the first message already carries the new id. start()
        // also resets the timer, so each call pushes the next send a full 10 seconds out.
        this.sessionId = sessionId;
        start();
    }

}
