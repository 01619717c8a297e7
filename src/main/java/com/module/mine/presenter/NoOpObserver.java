/*
 * Serves as the subscriber when a response is not needed: success and failure only check their
 * arguments for null and return, so nothing reaches any view.
 */
package com.module.mine.presenter;

import com.lib.network.entity.BaseResponseWrapper;

import kotlin.jvm.internal.Intrinsics;

import callback.ApiCallback;

/**
 * Callback that ignores both the result and the error.
 */
public final class NoOpObserver extends ApiCallback<BaseResponseWrapper<Object>> {
    @Override
    public void success(BaseResponseWrapper<Object> baseResponseWrapper) {
        Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
