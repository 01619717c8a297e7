package app.rtc2;

import com.lib.base.utils.LogUtils;
import com.qiniu.droid.rtc.QNPublishResultCallback;

import app.util.UiDispatcher;

/**
 * Both outcomes only log through UiDispatcher; no state depends on the publish result.
 */
public final class PublishCallback implements QNPublishResultCallback {

    @Override
    public void onPublished() {
        UiDispatcher.INSTANCE.execute(() -> LogUtils.d("发布成功"));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        UiDispatcher.INSTANCE.execute(() -> LogUtils.d("发布失败" + errorMsg));
    }
}
