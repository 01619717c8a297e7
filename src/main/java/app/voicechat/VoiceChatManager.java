/*
 * Process-wide singleton that runs one call at a time. startCall stores the session fields,
 * registers for EventBus and joins the RTC room, and RTC events then come back through the
 * ViewCallback methods to the attached CallStateListener. minimize swaps that listener for a
 * floating-window service, and joinRoom hides the service and reopens the call screen with the
 * stored fields. endCall runs on server code 303 or on RTC onComplete. It unregisters from
 * EventBus, stops the heartbeat, releases the RTC client and clears the listener, so startCall
 * must run before these paths use the fields.
 */
package app.voicechat;

import android.app.Activity;
import android.content.Intent;

import app.activity.ActivityStack;
import app.activity.AppContextHolder;
import app.dialog.EventReporter;
import app.heartbeat.SessionHeartMessageManager;
import app.route.RouteNavigator;
import app.rtc2.RtcManager;
import com.lib.common.third.chat.YIMLogin;
import com.netease.nimlib.sdk.StatusCode;
import toast.ToastHelper;
import app.ui.callback.ViewCallback;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.SystemUtils;
import com.lib.common.bean.MsgResponse;
import com.lib.common.eventbus.AppForeOrBackgroundEvent;
import com.lib.common.voicechat.VoiceFloatingService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class VoiceChatManager implements ViewCallback {
    public static final Companion Companion = new Companion(null);
    /**
     * Taken from SingletonHolder, so INSTANCE, getInstance() and Companion.getInstance() all
     * return one object.
     */
    public static final VoiceChatManager INSTANCE = SingletonHolder.holder.getInstance();

    /**
     * True while the call is minimized. endCall reads it to choose between stopping the floating
     * service and closing the attached screen.
     */
    public boolean floatingShown;
    public CallStateListener callback;
    public long sessionId;
    public String roomToken = "";
    public long userId;
    public boolean videoEnabled = true;

    public RtcManager rtcClient;

    public boolean connected;
    public long callId;
    public CallListener listener;

    public final static VoiceChatManager getInstance() {
        return INSTANCE;
    }

    public final void clearCallback() {
        this.callback = null;
    }

    public final void endCall() {
        this.connected = false;
        // When minimized, minimize has already cleared the listener, so only the service is
        // stopped. Otherwise the screen is told to close.
        if (this.floatingShown) {
            this.hideFloatingWindow();
        } else {
            CallStateListener callback = this.callback;
            if (callback != null) {
                callback.close();
            }
        }

        // Pairs with the registration in startCall, so server messages stop arriving once the call
        // has ended.
        EventBus.getDefault().unregister(this);
        SessionHeartMessageManager.Companion.getInstance().stop();

        if (rtcClient != null) {
            rtcClient.release();
        }

        // After this, getRtcClient returns null until the next startCall builds a new client.
        this.rtcClient = null;
        this.callback = null;
        this.floatingShown = false;

    }

    public final RtcManager getRtcClient() {
        return rtcClient;
    }

    public final long getCallId() {
        return this.callId;
    }

    public final void startCall(Activity atv, long sessionId, String roomToken, long userId, boolean isVideoOpen) {
        Intrinsics.checkNotNullParameter(atv, "atv");
        Intrinsics.checkNotNullParameter(roomToken, "roomToken");
        this.sessionId = sessionId;
        this.roomToken = roomToken;
        this.userId = userId;
        this.videoEnabled = isVideoOpen;
        // Guarded because EventBus throws when the same subscriber registers twice, for example on
        // a second startCall without endCall.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each call gets a fresh RtcManager. Passing this as its listener routes onJoined,
        // onConnected, onRemoteMuteChanged and onComplete back into this class.
        rtcClient = new RtcManager();
        rtcClient.setListener(this);
        rtcClient.joinRoom(atv,roomToken);
    }

    /**
     * The heartbeat gets the session id only once connected.
     */
    @Override
    public void onConnected() {

        log("接通成功");
        this.connected = true;
        SessionHeartMessageManager.Companion.getInstance().setSessionId(this.sessionId);
        if (this.callback != null) {
            this.callback.onConnected();
        }
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setCallId(long id) {
        this.callId = id;
    }

    /**
     * Forwarded as the call callback's onJoined.
     */
    @Override
    public void onJoined() {
        log("加入房间成功");
        if (this.callback != null) {
            this.callback.onJoined();
        }
    }

    public final void setCallback(CallStateListener callback) {
        this.callback = callback;
    }

    @Override
    public void log(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        EventReporter.reportEventDefault(EventReporter.INSTANCE, this.sessionId, "视频聊页面: "+content, this.userId, 0, 8, null);
    }

    public final void reset() {

    }

    public final void setListener(CallListener listener) {
        this.listener = listener;
    }

    /**
     * Reopens the call screen for the current session, for example from the floating window.
     */
    public final void joinRoom() {
        this.reset();

        // The call's events arrive over IM: its session is logged in first.
        if (YIMLogin.getStatus() != StatusCode.LOGINED) {
            YIMLogin.loginIM(null);
        }

        // The floating service is stopped before the full screen opens, and floatingShown is
        // reset, so endCall will close the screen instead.
        this.hideFloatingWindow();
        RouteNavigator.openVoiceChat(sessionId,roomToken,userId,videoEnabled,false,true,16,null);
    }

    public final void showFloatingWindow() {
        // Set even when no activity is on the stack. The foreground handler can then start the
        // service later.
        this.floatingShown = true;
        Activity activity = ActivityStack.Companion.getInstance().getLastActivity();
        if (activity != null) {
            activity.startService(new Intent(activity, VoiceFloatingService.class));
        }
    }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public final void onEvent(MsgResponse msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Messages without a value or param are dropped before any type or session check.
        if (msg.getValue() == null || msg.getValue().getParam() == null) {
            return;
        }

        if (msg.getType() == MsgResponse.TYPE_VIDEO_CHAT) {
            // Ignores video-chat messages that belong to a different session.
            if (msg.getValue().getParam() == null || msg.getValue().getParam().getSid() != this.sessionId) {
                return;
            }

            switch (msg.getValue().getCode()) {
                // Code 303 triggers the same teardown as RTC onComplete.
                case 303:
                    endCall();
                    break;
                case 328:
                    if (msg.getValue().getParam() != null) {
                        long accept_userId = Long.valueOf(msg.getValue().getParam().getUserid());
                        boolean isRisk = msg.getValue().getParam() != null && msg.getValue().getParam().wasPunish();
                        // The warning toast shows only when the punish flag is set and the
                        // accepting user is the signed-in user.
                        if (isRisk && accept_userId == UserHelper.getUserId()) {
                            ToastHelper.Instance.getInstance().showToast("当前通话可能包含违规内容,请及时调整！");
                        }
                    }

                    break;
            }
        }

    }

    public final void minimize() {
        // Detaching the listener first means connect and join events no longer reach the screen
        // being left.
        this.clearCallback();
        this.showFloatingWindow();
    }

    @Override
    public void onRemoteMuteChanged(boolean muted) {
        if (muted) {
            ToastHelper.Instance.getInstance().showToast("对方已静音");
        } else {
            ToastHelper.Instance.getInstance().showToast("对方取消静音");
        }
    }

    public final void hideFloatingWindow() {
        // Cleared even if no activity is available to stop the service.
        this.floatingShown = false;
        Intent intent = new Intent(AppContextHolder.getContext(), VoiceFloatingService.class);
        Activity activity = ActivityStack.Companion.getInstance().getLastActivity();
        if (activity != null) {
            activity.stopService(intent);
        }
    }

    @Override
    public void onComplete() {
        // RTC-side completion runs the full endCall teardown.
        endCall();
    }


    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public final void onEvent(AppForeOrBackgroundEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Restarts the floating window on return to the foreground, but only for a connected,
        // minimized call whose service is not running, such as when no activity existed at
        // minimize time.
        if (event.isForeground() && this.connected && this.floatingShown && !SystemUtils.isServiceWork(AppContextHolder.getContext(), VoiceFloatingService.class.getName())) {
            this.showFloatingWindow();
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final VoiceChatManager getInstance() {
            return VoiceChatManager.getInstance();
        }

        /**
         * Only delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion (DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class SingletonHolder {
        public static final SingletonHolder holder = new SingletonHolder();
        /**
         * Created when SingletonHolder is first initialized, which happens as INSTANCE is set.
         */
        public static final VoiceChatManager instance = new VoiceChatManager();

        public final VoiceChatManager getInstance() {
            return instance;
        }
    }
}
