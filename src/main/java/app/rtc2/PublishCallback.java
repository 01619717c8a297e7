/*
 * Logs the outcome of publishing a track, either success or failure with its message, by handing
 * each log call to ThreadHelper.INSTANCE.
 */
package app.rtc2;

import com.lib.base.utils.LogUtils;
import com.qiniu.droid.rtc.QNPublishResultCallback;

import app.route.ThreadHelper;

public final class PublishCallback implements QNPublishResultCallback {

    @Override
    public void onPublished() {
        ThreadHelper.INSTANCE.execute(() -> LogUtils.d("发布成功"));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ThreadHelper.INSTANCE.execute(() -> LogUtils.d("发布失败" + errorMsg));
    }
}
