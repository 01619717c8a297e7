/*
 * Handles the account-cancellation response. On success it logs the user out, then opens a popup
 * over the top activity from ActivityStack. On failure it shows the server message as a toast.
 */
package com.module.mine.viewmodel;

import app.activity.ActivityStack;
import app.dialog.UserSessionKt;
import app.route.RouteNavigator;

import com.lib.network.entity.BaseResponseWrapper;

import callback.ApiCallback;

import toast.ToastHelper;

public final class CancelAccountObserver extends ApiCallback<BaseResponseWrapper<Integer>> {
    @Override
    public void success(BaseResponseWrapper<Integer> baseResponseWrapper) {
        UserSessionKt.logout();
        RouteNavigator.openPopup(ActivityStack.Companion.getInstance().getLastActivity());
    }

    @Override
    public void failure(int code, String msg) {
        ToastHelper.Instance.getInstance().showToast(msg);
    }
}
