/*
 * Ends the car edit request silently on success and shows a failure message as a toast.
 */
package com.module.mine.presenter;

import callback.ApiCallback;

import toast.ToastHelper;

public final class UpdateCarCallback extends ApiCallback<Object> {
    @Override
    public void success(Object data) {
    }

    @Override
    public void failure(int errorCode, String msg) {
        ToastHelper.Instance.get().show(msg);
    }
}
