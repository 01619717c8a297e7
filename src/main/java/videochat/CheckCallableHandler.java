/*
 * Handles the reply to the check of whether a video call to userId may be placed. Success logs an
 * event and goes on to VideoChatCaller.startCall with the same user and callback. Failure logs the
 * message and dismisses the loading dialog. It then either passes the message to the callback or,
 * for the two gold codes, may open the pay flow.
 */
package videochat;

import com.lib.common.helper.PayScene;
import com.lib.common.videochat.VCScene;
import com.lib.network.entity.ApiResultCode;

import app.dialog.EventReporter;
import app.dialog.PayDialogHelper;

import loading.LoadingDialog;

import callback.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CheckCallableHandler extends ApiCallback<Object> {
    public final VideoChatCallback callback;
    public final long userId;

    public CheckCallableHandler(long userId, VideoChatCallback videoChatCallback) {
        this.userId = userId;
        this.callback = videoChatCallback;
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventReporter.reportEventDefault(EventReporter.INSTANCE, 0L, "速配：不可拨打视频聊：" + msg, userId, 0, 9, null);
        // Codes 5002, 5003 and any code not matched below all end the same way: loading is
        // dismissed and msg goes to the callback if one exists.
        if (code == 5002) {
            LoadingDialog.INSTANCE.dismiss();
            VideoChatCallback videoChatCallback = this.callback;
            if (videoChatCallback != null) {
                videoChatCallback.onError(msg);
            }
        } else if (code == 5003) {
            LoadingDialog.INSTANCE.dismiss();
            VideoChatCallback videoChatCallback = this.callback;
            if (videoChatCallback != null) {
                videoChatCallback.onError(msg);
            }
        } else if (code == ApiResultCode.ERROR_CHAT_GOLD_INADEQUATE.getKey() || code == ApiResultCode.ERROR_GOLD_INADEQUATE2.getKey()) {
            LoadingDialog.INSTANCE.dismiss();
            VideoChatState state = VideoChatState.INSTANCE;
            // No pay flow when the call was started from a chat message
            if (state.getScene() == VCScene.CHAT_MSG || state.getScene() == VCScene.CHAT_MSG_INVITE) {
                return;
            } else {
                PayDialogHelper.INSTANCE.startPayFlow(PayScene.VIDEO_CHAT,userId);
                return;
            }
        } else {
            LoadingDialog.INSTANCE.dismiss();
            VideoChatCallback videoChatCallback = this.callback;
            if (videoChatCallback != null) {
                videoChatCallback.onError(msg);
            }
        }
    }

    @Override
    public void success(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        EventReporter.reportEventDefault(EventReporter.INSTANCE, 0L, "速配：可以拨打拨打视频聊：发起视频聊", userId, 0, 9, null);
        // Loading stays shown on this path; StartCallHandler or UserInfoFetchHandler dismisses it
        // later.
        VideoChatCaller.INSTANCE.startCall(userId, callback);
    }
}
