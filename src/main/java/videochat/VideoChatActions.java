package videochat;

import com.lib.network.APIClient;

import app.api.ChatApi;
import app.network.ResponseTransformers;

public final class VideoChatActions {
    public static final VideoChatActions INSTANCE = new VideoChatActions();

    /**
     * Callback for an answer request; onSuccess receives the state code that was sent.
     */
    public interface ActionCallback {
        void onSuccess(int state);
        void onError(String msg);
    }
    // Default-argument bridge: bit 1 of the mask means the callback was omitted
    public static void rejectDefault(VideoChatActions videoChatActions, long sid, ActionCallback actionCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            actionCallback = null;
        }
        videoChatActions.reject(sid, actionCallback);
    }
    /**
     * Sends the state code for the sid; the handler reports back the same code.
     */
    public final void sendAction(long sid, int state, ActionCallback callback) {
        APIClient.Companion.getInstance().createService(ChatApi.class).answerVideoChat(sid, state).compose(ResponseTransformers.ioToMainTransformer()).compose(ResponseTransformers.checkResponseTransformer()).subscribe(new ActionResultHandler(callback, state));
    }
    public final void accept(long sid, ActionCallback actionCallback) {
        // A sid of 0 sends no request and never invokes the callback.
        if (sid == 0) {
            return;
        }
        // Accept, reject and cancel differ only in the code sent: 1, 2 and 3.
        sendAction(sid, 1, actionCallback);
    }
    public final void reject(long sid, ActionCallback actionCallback) {
        if (sid == 0) {
            return;
        }
        sendAction(sid, 2, actionCallback);
    }
    public final void cancel(long sid, ActionCallback actionCallback) {
        if (sid == 0) {
            return;
        }
        sendAction(sid, 3, actionCallback);
    }
}
