/*
 * Receives the OSS put result for one OssFile and relays it to the caller's UploadCallback. Any
 * failure, client or service side, becomes one fixed error message. Success hands the
 * server-assigned file ID and web URL back on the UI thread.
 */
package app.dialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lib.common.bean.OssFile;

import app.route.ThreadHelper;

public final class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    private final UploadCallback callback;

    private final OssFile file;

    public UploadCompletedCallback(UploadCallback callback, OssFile ossFile) {
        this.callback = callback;
        this.file = ossFile;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (callback != null) {
            callback.onError("文件上传异常");
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Success is re-posted to the UI thread so callers can update views from onSuccess.
        ThreadHelper.INSTANCE.runOnUiThread(() -> notifySuccess(callback, file));
    }

    /**
     * The caller is notified twice, first with the file ID alone and then with the ID plus the web
     * URL, so a callback that implements both overloads sees both calls.
     */
    public static final void notifySuccess(UploadCallback callback, OssFile ossFile) {
        if (null != callback) {
            String fileId = ossFile.getFileId();
            callback.onSuccess(fileId);
        }
        if (null != callback) {
            // 再回调文件 ID 及其 webUrl
            String fileId = ossFile.getFileId();
            String webUrl = ossFile.getWebUrl();
            callback.onSuccess(fileId, webUrl);
        }
    }
}
