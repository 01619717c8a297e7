/*
 * Handles the reply to VideoVerifyDialogs.submitLiveVerify. Success closes the loading dialog,
 * sets the shared waiting flag and opens the wait screen, while failures either chain into a
 * status check or show the server message.
 */
package app.dialog;

import toast.ToastHelper;
import callback.ApiCallback;
import loading.LoadingDialog;
import app.route.RouteNavigator;

public final class SubmitVerifyCallback extends ApiCallback<Object> {
    @Override
    public void failure(int code, String msg) {
        switch (code) {
            // The loading dialog stays open on these two branches; VerifyAlbumCallback or
            // VerifyIdCallback dismisses it when its status request returns.
            case 2026: // 未生成视频封面
                VideoVerifyDialogs.instance.fetchVideoAlbumStatus();
                break;
            case 2025: // 未实名认证
                VideoVerifyDialogs.instance.fetchIdVerifyStatus();
                break;
            default:
                LoadingDialog.Companion.dismiss();
                ToastHelper.Companion.getInstance().showToast(msg);
                break;
        }
    }

    @Override
    public void success(Object data) {
        LoadingDialog.Companion.dismiss();
        VideoVerifyDialogs.instance.setWaiting(true);
        RouteNavigator.openVideoWait(false);
    }
}
