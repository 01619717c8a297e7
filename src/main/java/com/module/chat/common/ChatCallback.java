/*
 * Default FetchCallback that reports outcomes as toasts: failures and exceptions always show a
 * message, and successes show one only when showSuccess is set.
 */
package com.module.chat.common;

import androidx.annotation.Nullable;

import com.module.chat.R;

import toast.ToastHelper;

@SuppressWarnings("WeakerAccess")
public class ChatCallback<T> implements FetchCallback<T> {

    /**
     * False by default, so a success stays silent unless setShowSuccess(true) was called.
     */
    public boolean showSuccess;

    @Override
    public void onSuccess(@Nullable T t) {
        if (showSuccess) {
            ToastHelper.Companion.getInstance().showToastRes(R.string.chat_server_request_success);
        }
    }


    @Override
    public void onException(@Nullable Throwable throwable) {
        ToastHelper.Companion.getInstance().showToastRes(R.string.chat_server_request_fail);
    }

    @Override
    public void onFailed(int i) {
        ToastHelper.Companion.getInstance().showToast("失败");
    }

    @SuppressWarnings("UnusedReturnValue")
    public ChatCallback<T> setShowSuccess(boolean showSuccess) {
        this.showSuccess = showSuccess;
        return this;
    }

}
