/*
 * Bridges the licence API response to a caller's optional ResultCallback. A success is passed to
 * BeautyLicenseManager to save, which reports the outcome itself. A failure forwards the message
 * to onError.
 */
package app.dialog;

import callback.ApiCallback;

import com.lib.common.bean.BeautyLicBean;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseCallback extends ApiCallback<BeautyLicBean> {
    /**
     * May be null; both paths then finish silently.
     */
    private final ResultCallback callback;

    @Override
    public void failure(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onError(message);
        }
    }

    @Override
    public void success(BeautyLicBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BeautyLicenseManager.applyLicense(BeautyLicenseManager.INSTANCE, data, callback);
    }

    public LicenseCallback(ResultCallback callback) {
        super();
        this.callback = callback;
    }
}
