/*
 * Handles the SMS code check result: a failure shows the server message as a toast, and success
 * does nothing.
 */
package com.module.mine.viewmodel;

import callback.ApiCallback;

import toast.ToastHelper;

public final class VerifyCodeObserver extends ApiCallback<Object> {
    @Override
    public void failure(int code, String msg) {
        ToastHelper.Instance.getInstance().showToast(msg);
    }

    @Override
    public void success(Object data) {
    }
}
