/*
 * Turns the result of a call-action request into an ActionCallback event. Success forwards the
 * state code stored at construction. Failure forwards the message, or shows it as a toast when no
 * callback was given.
 */
package videochat;

import callback.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastHelper;

import videochat.VideoChatActions.ActionCallback;

public final class ActionResultHandler extends ApiCallback<Object> {
    public final ActionCallback callback;
    public final int state;

    public ActionResultHandler(ActionCallback actionCallback, int state) {
        this.callback = actionCallback;
        this.state = state;
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ActionCallback actionCallback = this.callback;
        if (actionCallback == null) {
            ToastHelper.Instance.getInstance().showToast(msg);
        } else {
            actionCallback.onError(msg);
        }
    }

    @Override
    public void success(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ActionCallback actionCallback = this.callback;
        // Without a callback a success is silent, while a failure still shows a toast.
        if (actionCallback != null) {
            actionCallback.onSuccess(this.state);
        }
    }
}
