/*
 * Handles the version-check response. On success it publishes the UpdateBean through
 * VersionManager's shared holders and passes it on to handleUpdate. A silent check suppresses the
 * user-facing toasts on both success and failure.
 */
package com.lib.common.helper;

import callback.ApiCallback;

import com.lib.base.model.UpdateBean;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastHelper;

/**
 * 检查版本更新回调
 */
public final class UpdateCheckCallback extends ApiCallback<UpdateBean> {
    private final boolean silent;

    public UpdateCheckCallback(boolean silent) {
        super();
        this.silent = silent;
    }

    @Override
    public void success(UpdateBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        VersionManager manager = VersionManager.instance;
        manager.getUpdateLiveData().postValue(data);
        manager.getUpdateObservable().set(data);
        // A null version is published as an empty string, so observers of versionLiveData never
        // get null from this path.
        manager.getVersionLiveData().postValue(data.getVersion() == null ? "" : data.getVersion());

        if (data.wasNewest() && !silent) {
            ToastHelper.Instance.getInstance().showToast("当前已是最新版本");
        }
        manager.handleUpdate(data, silent);

    }

    @Override
    public void failure(int code, String msg) {
        if (!silent) {
            ToastHelper.Instance.getInstance().showToast("版本检查出现异常，请稍后尝试");
        }
    }
}
