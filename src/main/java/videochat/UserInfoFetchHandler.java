/*
 * Final step of the outgoing-call chain. Once the callee's profile arrives, it completes the
 * VideoChatBean, copies the call's chat-card fields into the shared VideoChatState and reports the
 * bean to the VideoChatCallback. On error it logs, dismisses loading and forwards the message.
 */
package videochat;

import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;

import app.dialog.EventReporter;

import loading.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFetchHandler implements UserInfoCallback {
    public final VideoChatBean bean;
    public final VideoChatCallback callback;
    public final long userId;

    public UserInfoFetchHandler(VideoChatBean videoChatBean, long userId, VideoChatCallback videoChatCallback) {
        this.bean = videoChatBean;
        this.userId = userId;
        this.callback = videoChatCallback;
    }

    @Override
    public void onSuccess(VideoChatUserInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        EventReporter reporter = EventReporter.INSTANCE;
        SendVideoChatBean callInfo = bean.getCallInfo();
        // The logged sid comes from the call info when present, otherwise 0.
        EventReporter.reportEventDefault(reporter, callInfo != null ? callInfo.getSid() : 0L, "速配：获取用户信息成功", userId, 0, 8, null);
        LoadingDialog.INSTANCE.dismiss();
        bean.setUserInfo(data);
        VideoChatState videoChatState = VideoChatState.INSTANCE;
        // When the call info is null the card fields fall back to false, "" and 0, so values left
        // by an earlier call are always overwritten.
        videoChatState.setUserCard(callInfo != null ? callInfo.isUserCard() : false);
        String chatCardDesc = callInfo != null ? callInfo.getChatCardDesc() : null;
        videoChatState.setChatCardDesc(chatCardDesc != null ? chatCardDesc : "");
        videoChatState.setChatCardTime(callInfo != null ? callInfo.getChatCardTime() : 0);
        // State is written before onSuccess, so the callback already sees this call's card values.
        VideoChatCallback videoChatCallback = callback;
        if (videoChatCallback != null) {
            videoChatCallback.onSuccess(bean);
        }
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventReporter.reportEventDefault(EventReporter.INSTANCE, 0L, "速配：获取用户信息失败-" + msg, userId, 0, 9, null);
        LoadingDialog.INSTANCE.dismiss();
        VideoChatCallback videoChatCallback = callback;
        if (videoChatCallback != null) {
            videoChatCallback.onError(msg);
        }
    }
}
