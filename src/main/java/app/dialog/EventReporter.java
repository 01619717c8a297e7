/*
 * Builds plain-text log lines for several scenes and uploads each one through ChatApi.addLog,
 * ignoring the result. Each scene number prefixes its message. reportEvent also carries user ids,
 * the session id and the call type.
 */
package app.dialog;

import app.api.ChatApi;
import app.network.ResponseTransformers;

import com.lib.base.enums.CallType;
import com.lib.base.user.UserHelper;
import com.lib.network.APIClient;

import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {
    public static final EventReporter INSTANCE;
    /** The name the match screens read it under. */
    public static final EventReporter instance;

    /** The match screens' name for reportEventDefault. */
    public static void report(EventReporter reporter, long sid, String content, Long toUserId, int type, int mask, Object param) {
        reportEventDefault(reporter, sid, content, toUserId, type, mask, param);
    }

    // Default-argument bridge: each mask bit replaces the matching argument with its default
    public static void reportEventDefault(EventReporter reporter, long sid, String content, Long toUserId, int type, int mask, Object param) {
        // Example: mask 10 sets bits 2 and 8, so content becomes an empty string and type becomes
        // the video call value, while sid and toUserId stay as passed.
        if ((mask & 1) != 0) {
            sid = 0L;
        }
        if ((mask & 2) != 0) {
            content = "";
        }
        if ((mask & 4) != 0) {
            toUserId = 0L;
        }
        if ((mask & 8) != 0) {
            type = CallType.VIDEO.getValue();
        }
        reporter.reportEvent(sid, content, toUserId, type);
    }

    public final void reportEvent(long sid, String content, Long toUserId, int type) {
        Intrinsics.checkNotNullParameter(content, "content");

        // Example: sid 5, content "x", toUserId 7, type 2 and user id 3 give
        // scene=10000-type=2-userId=3-toUserId=7-sid=5-x.
        sendReport("scene=10000-type="+type+"-userId="+UserHelper.getUserId()+"-toUserId="+toUserId+"-sid="+sid+"-"+content);
    }

    public final void reportUserInfo() {
        sendReport("scene=20000-userInfo="+UserHelper.getUserBean());
    }

    public final void reportErrorCode(int code) {
        sendReport("scene=30000-code="+code);
    }

    public final void reportUserId() {
        sendReport("scene=40000-userId="+UserHelper.getUserId());
    }

    /**
     * Both stages stay on IO threads, and ReportCallback discards success and failure alike.
     */
    public final void sendReport(String content) {
        APIClient.Companion.getInstance().createService(ChatApi.class).addLog(content)
                .compose(ResponseTransformers.ioToIoTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new ReportCallback());
    }

    static {
        // INSTANCE and instance refer to the same object.
        EventReporter eventReporter = new EventReporter();
        INSTANCE = eventReporter;
        instance = eventReporter;
    }
}
