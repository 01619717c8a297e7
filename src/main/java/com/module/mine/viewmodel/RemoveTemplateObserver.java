/*
 * Receives the result of ChatUpListViewModel.updateTemplateStatus. On success it posts the
 * template to the view model's statusLiveData, but only when the requested state was 1. On failure
 * it logs the code and shows the message as a toast.
 */
package com.module.mine.viewmodel;

import com.lib.base.utils.LogUtils;
import com.lib.common.bean.ChatUpTemplateBean;
import com.lib.network.entity.BaseResponseWrapper;

import callback.ApiCallback;

import toast.ToastHelper;

public final class RemoveTemplateObserver extends ApiCallback<BaseResponseWrapper<Object>> {
    /**
     * The view model and template are kept so a success can be posted back to that view model.
     */
    public final ChatUpListViewModel viewModel;
    public final int state;
    public final ChatUpTemplateBean template;

    public RemoveTemplateObserver(int state, ChatUpListViewModel viewModel, ChatUpTemplateBean template) {
        this.state = state;
        this.viewModel = viewModel;
        this.template = template;
    }

    @Override
    public void success(BaseResponseWrapper<Object> baseResponseWrapper) {
        LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "removeTemplate success ");
        if (this.state == 1) {
            this.viewModel.getStatusLiveData().postValue(this.template);
        }
    }

    @Override
    public void failure(int code, String msg) {
        LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "removeTemplate failure code:" + code + " msg:" + msg);
        ToastHelper.Instance.getInstance().showToast(msg);
    }
}
