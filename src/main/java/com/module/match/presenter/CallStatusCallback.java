/*
 * Callback for a call-status update that checks its arguments for null and otherwise ignores both
 * success and failure.
 */
package com.module.match.presenter;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

public final class CallStatusCallback extends ApiCallback<Object> {
    @Override
    public void success(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
