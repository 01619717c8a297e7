/*
 * Receives log upload results from EventReporter and discards them; both handlers only check that
 * their argument is non-null.
 */
package app.dialog;

import callback.ApiCallback;

import com.lib.network.entity.BaseResponseWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCallback extends ApiCallback<BaseResponseWrapper<Object>> {
    @Override
    public void failure(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    @Override
    public void success(BaseResponseWrapper<Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
