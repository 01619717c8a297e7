/*
 * Sends heartbeats tagged with code "403" that carry the user id and foreground flag. It uses the
 * same tick loop as the other managers but with a fixed interval of 10,000,000 ms, about 2.8
 * hours. The first message goes out that long after start(), and each later one that long after
 * the previous. The single instance is created eagerly through InstanceHolder when the class is
 * first used.
 */
package app.heartbeat;

import appstate.SessionHelper;

import com.lib.base.user.UserHelper;

public final class LongIntervalHeartMessageManager extends BaseHeartMessageManager {

    public static final class InstanceHolder {
        public final static InstanceHolder INSTANCE = new InstanceHolder();

        public final static LongIntervalHeartMessageManager instance = new LongIntervalHeartMessageManager();

        private InstanceHolder() {}

        public final LongIntervalHeartMessageManager getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final LongIntervalHeartMessageManager getInstance() {
            return LongIntervalHeartMessageManager.getInstance();
        }
    }

    public static final Companion Companion;

    public static final LongIntervalHeartMessageManager instance;

    static {
        Companion = new Companion();
        instance = InstanceHolder.INSTANCE.getInstance();
    }

    public static final LongIntervalHeartMessageManager getInstance() {
        return instance;
    }

    @Override
    public int getIntervalMillis() {
        // 1000 * 10000 = 10,000,000 ms, which fits easily in an int. Ticks still run every second;
        // only the send is gated.
        return 1000 * 10000;
    }

    @Override
    public String getHeartMessageContent() {
        return "{\"type\":4," +
                "\"value\": {\"code\":\"403\"," +
                "\"param\": {\"userid\":" + "\"" + UserHelper.getUserId() +
                "\", \"isForeground\":" + "\"" + SessionHelper.isForeground() + "\"}}}";
    }

}
