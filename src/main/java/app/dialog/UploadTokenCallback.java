/*
 * Bridges the token request and the actual upload. It holds the Uri and the caller's callback
 * until the server returns an OssConfig, then starts the OSS put through FileUploader. A failed
 * token request passes the server message to onError and logs the code.
 */
package app.dialog;

import android.net.Uri;

import com.lib.base.utils.LogUtils;
import com.lib.common.bean.OssConfig;

import callback.ApiCallback;

public final class UploadTokenCallback extends ApiCallback<OssConfig> {
    private final Uri uri;

    private final UploadCallback callback;

    public UploadTokenCallback(Uri uri, UploadCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void failure(int code, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
        LogUtils.d("getOssTokenInfo code:" + code + " Msg:" + msg);
    }

    @Override
    public void success(OssConfig data) {
        FileUploader.uploadByInstance(FileUploader.instance, uri, data, callback);
    }
}
