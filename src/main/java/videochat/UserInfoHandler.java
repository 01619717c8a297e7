/*
 * Adapts an API result carrying a VideoChatUserInfoBean to a UserInfoCallback, forwarding the
 * profile or the message when a callback is present.
 */
package videochat;

import com.lib.common.videochat.bean.VideoChatUserInfoBean;

import callback.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastHelper;

public final class UserInfoHandler extends ApiCallback<VideoChatUserInfoBean> {
    public final UserInfoCallback callback;

    public UserInfoHandler(UserInfoCallback userInfoCallback) {
        this.callback = userInfoCallback;
    }

    @Override
    public void success(VideoChatUserInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        UserInfoCallback userInfoCallback = this.callback;
        if (userInfoCallback != null) {
            userInfoCallback.onSuccess(data);
        }
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        UserInfoCallback userInfoCallback = this.callback;
        if (userInfoCallback != null) {
            userInfoCallback.onError(msg);
        }
        // The toast is shown on every failure, with or without a callback, and after any onError
        // has run.
        ToastHelper.Instance.getInstance().showToast(msg);
    }
}
