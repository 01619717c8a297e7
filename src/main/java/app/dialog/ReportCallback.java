package app.dialog;

import callback.ApiCallback;

import com.lib.network.entity.BaseResponseWrapper;

import pd.k_2;

/**
 * Ignores both outcomes, so a failed report is dropped silently.
 */
public final class ReportCallback extends ApiCallback<BaseResponseWrapper<Object>> {
    @Override
    public void failure(int code, String message) {
        k_2.e(message, "msg");
    }

    @Override
    public void success(BaseResponseWrapper<Object> data) {
        k_2.e(data, "data");
    }
}
