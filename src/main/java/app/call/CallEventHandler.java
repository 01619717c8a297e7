/*
 * Routes incoming call-control messages by their code. Code 300 fetches the caller's profile and
 * hands it to ReceiveCallListener, and 304 posts a MatchSuccessEvent. Code 303 marks the call
 * timer active when the sid matches, then reposts the message. Code 306 shows an end-of-call toast
 * and, one second later, opens the settlement page for whichever side the current user is on. Any
 * other code is reposted unchanged on the default EventBus. Messages with no value, or that arrive
 * while notifications are blocked, are dropped before any dispatch.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;

import com.lib.base.user.UserHelper;
import com.lib.common.bean.MsgResponse;
import com.lib.common.bean.Value;
import com.module.match.event.MatchSuccessEvent;

import app.route.RouteNavigator;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import settings.NotificationSettings;

import toast.ToastHelper;

import videochat.CallTimerState;
import videochat.UserInfoRepository;

/**
 * 通话控制消息处理。
 *
 * <p>承接通话控制消息中来电、匹配成功与通话结束等事件的处理。</p>
 */
public final class CallEventHandler {

    /** 单例实例。 */
    public static final CallEventHandler instance = new CallEventHandler();

    /**
     * Opens the positive settlement page for the message's from user, passing the session id and
     * the to user's id.
     */
    public static final void forceStopFirst(long first, long second) {
        RouteNavigator.openSettlementPositive(first, second);
    }

    /**
     * Opens the passive settlement page for the message's to user, passing the session id and the
     * from user's id.
     */
    public static final void forceStopSecond(long first, long second) {
        RouteNavigator.openSettlementPassive(first, second);
    }

    public final void handleCallMessage(MsgResponse msgResponse) {
        Intrinsics.checkNotNullParameter(msgResponse, "msgResponse");
        if (msgResponse.getValue() == null) {
            return;
        }
        if (NotificationSettings.isBlocked()) {
            return;
        }
        Value value = msgResponse.getValue();
        Integer code = value != null ? value.getCode() : null;
        // A missing param makes sid, callType, from and to fall back to 0.
        long sid = value != null && (value.getParam()) != null ? value.getParam().getSid() : 0;
        int callType = value != null && (value.getParam()) != null ? value.getParam().getCall_type() : 0;
        long from = value != null && (value.getParam()) != null ? value.getParam().getFrom() : 0;
        long to = value != null && (value.getParam()) != null ? value.getParam().getTo() : 0;
        // A missing param makes endcode fall back to 5, which showEndCallReason turns into the
        // generic toast shown to both sides.
        int endcode = value != null && (value.getParam()) != null ? value.getParam().getEndcode() : 5;
        if ((code != null && code == 300) ) {
            UserInfoRepository.INSTANCE.fetchUserInfoByUid(from, new ReceiveCallListener(sid, callType));
        } else if ((code != null && code == 304)) {
            EventBus.getDefault().post(new MatchSuccessEvent(from, to, sid));
        } else if ((code != null && code == 303)) {
            CallTimerState callTimer = CallTimerState.INSTANCE;
            // Only a sid equal to the timer's stored call time sets the call active, but the
            // message is reposted either way.
            if ((callTimer.getCallTime() == sid)) {
                callTimer.setCallActive(true);
            }
            EventBus.getDefault().post(msgResponse);
        } else if ((code != null && code == 306)) {
            // For example, if from is 7 and the current user is 7 with endcode 2, isInitiator is
            // true and the hang-up toast appears.
            showEndCallReason(UserHelper.getUserId() == from, endcode);
            if ((UserHelper.getUserId() == from)) {
                // The delay runs on the main looper. A user who is neither from nor to gets the
                // toast but no settlement page.
                new Handler(Looper.getMainLooper()).postDelayed(() -> forceStopFirst(sid, to), 1000
                );
            } else if ((UserHelper.getUserId() == to)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> forceStopSecond(sid, from), 1000
                );
            }
        } else {
            EventBus.getDefault().post(msgResponse);
        }
    }

    /**
     * 根据通话结束原因展示提示文案。
     *
     * @param isInitiator 当前用户是否为消息中的 from 用户。
     * @param reason 后端返回的结束原因值。
     */
    public final void showEndCallReason(boolean isInitiator, int reason) {
        // Reasons 1 and 3 toast only the non-from side, 2 and 4 only the from side, and 5 both
        // sides. Any other value shows nothing.
        if (reason == 1) {
            if (!isInitiator) {
                ToastHelper.Instance.getInstance().show("对方已挂断，通话结束");
            }
        } else if (reason == 2) {
            if (isInitiator) {
                ToastHelper.Instance.getInstance().show("对方已挂断，通话结束");
            }
        } else if (reason == 3) {
            if (!isInitiator) {
                ToastHelper.Instance.getInstance().show("连接超时，通话结束");
            }
        } else if (reason == 4) {
            if (isInitiator) {
                ToastHelper.Instance.getInstance().show("连接超时，通话结束");
            }
        } else if (reason == 5) {
            ToastHelper.Instance.getInstance().show("通话结束");
        }
    }
}
