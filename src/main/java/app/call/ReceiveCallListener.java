/*
 * Handles the caller profile fetched for an incoming call and picks one of three paths. If a video
 * verification dialog is waiting, the sid and profile go to the wait manager. If the call service
 * is not running, the passive calling page opens with the parsed call type. Otherwise a
 * ReceiveNewCallEvent is posted for the running service to handle.
 */
package app.call;

import com.lib.base.utils.SystemUtils;
import com.lib.common.eventbus.ReceiveNewCallEvent;
import com.lib.common.videochat.VCCallService;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;

import app.activity.ActivityStack;
import app.dialog.VideoVerifyDialogs;
import app.route.RouteNavigator;
import app.videochat.wait.VideoChatWaitManager;

import calltype.CallTypeParser;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import videochat.EmptyUserInfoCallback;

/**
 * 接收来电时拉取用户信息的回调。
 */
public final class ReceiveCallListener extends EmptyUserInfoCallback {

    /** 来电 sid。 */
    public final long sid;

    /** 通话类型。 */
    public final int callType;

    /**
     * @param sid 来电 sid。
     * @param callType 来电通话类型。
     */
    public ReceiveCallListener(long sid, int callType) {
        this.sid = sid;
        this.callType = callType;
    }

    /**
     * 用户资料拉取成功后，进入等待流程、打开被叫页或投递来电事件。
     *
     * @param data 来电方资料。
     */
    @Override
    public void onSuccess(VideoChatUserInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // This check runs first, so while waiting no page opens and no event is posted.
        if (VideoVerifyDialogs.instance.isWaiting()) {
            VideoChatWaitManager.Companion.getInstance().enterWait(sid, data);
            return;
        }
        // The check uses the last activity on the stack as its context.
        boolean serviceWork = SystemUtils.isServiceWork(ActivityStack.Companion.getInstance().getLastActivity(), VCCallService.class.getName());
        if (!serviceWork) {
            RouteNavigator.openPassiveCalling(CallTypeParser.fromValue(callType), sid, data);
        } else {
            EventBus.getDefault().post(new ReceiveNewCallEvent(callType, sid, data));
        }
    }
}
