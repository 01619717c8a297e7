/*
 * Receives the result of a camera switch started by RtcManager.switchCamera. Each result is posted
 * through ThreadHelper instead of being handled inside the SDK callback: a failure's message is
 * shown as a toast and a success is logged.
 */
package app.rtc;

import com.lib.base.utils.LogUtils;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;

import toast.ToastHelper;

import app.route.ThreadHelper;

public final class CameraSwitchCallback implements QNCameraSwitchResultCallback {

    public static final void showError(String errorMessage) {
        ToastHelper.Companion.getInstance().show(errorMessage);
    }

    public static final void logSwitched() {
        LogUtils.d("切换摄像头成功");
    }

    @Override
    // com.qiniu.droid.rtc.QNCameraSwitchResultCallback
    public void onError(String errorMessage) {
        ThreadHelper.INSTANCE.post(() -> showError(errorMessage));
    }

    @Override
    // com.qiniu.droid.rtc.QNCameraSwitchResultCallback
    public void onSwitched(boolean isFrontCamera) {
        // The new facing passed as isFrontCamera is not used; only the fact of success is logged.
        ThreadHelper.INSTANCE.post(() -> logSwitched());
    }
}
