/*
 * Handles the reply to the call request. On success it wraps the returned call info in a
 * VideoChatBean with no user info yet, then fetches the callee's profile and hands both to
 * UserInfoFetchHandler. On failure it logs, dismisses the loading dialog and passes the message
 * on.
 */
package videochat;

import com.lib.common.videochat.bean.SendVideoChatBean;
import com.lib.common.videochat.bean.VideoChatBean;

import app.dialog.EventReporter;

import loading.LoadingDialog;

import callback.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

public final class StartCallHandler extends ApiCallback<SendVideoChatBean> {
    public final VideoChatCallback callback;
    public final long userId;

    public StartCallHandler(long userId, VideoChatCallback videoChatCallback) {
        this.userId = userId;
        this.callback = videoChatCallback;
    }

    @Override
    public void success(SendVideoChatBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        EventReporter.reportEventDefault(EventReporter.INSTANCE, data.getSid(), "速配：发起视频聊成功，获取用户信息", userId, 0, 8, null);
        // The loading dialog stays open on this path; UserInfoFetchHandler closes it when the
        // profile request ends, whether it succeeds or fails.
        VideoChatBean videoChatBean = new VideoChatBean(data, null);
        UserInfoRepository.INSTANCE.fetchUserInfoByUid(userId, new UserInfoFetchHandler(videoChatBean, userId, callback));
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventReporter.reportEventDefault(EventReporter.INSTANCE, 0L, "速配：发起视频聊失败-" + msg, userId, 0, 9, null);
        LoadingDialog.INSTANCE.dismiss();
        VideoChatCallback videoChatCallback = this.callback;
        if (videoChatCallback != null) {
            videoChatCallback.onError(msg);
        }
    }
}
