/*
 * Receives the result of publishing the local camera and microphone tracks, which RtcManager
 * starts once the room reports CONNECTED. Both outcomes are only logged, from a task posted
 * through ThreadHelper, and a failure's error code is dropped.
 */
package app.rtc;

import com.lib.base.utils.LogUtils;
import com.qiniu.droid.rtc.QNPublishResultCallback;

import app.route.ThreadHelper;

public final class PublishCallback implements QNPublishResultCallback {
    public static final void logError(String errorMessage) {
        LogUtils.d("发布失败" + errorMessage);
    }

    public static final void logPublished() {
        LogUtils.d("发布成功");
    }

    @Override
    // com.qiniu.droid.rtc.QNPublishResultCallback
    public void onError(int errorCode, String errorMessage) {
        ThreadHelper.INSTANCE.post(() -> logError(errorMessage));
    }

    @Override
    // com.qiniu.droid.rtc.QNPublishResultCallback
    public void onPublished() {
        ThreadHelper.INSTANCE.post(() -> logPublished());
    }
}
