package com.module.mine.viewmodel;

import com.lib.base.utils.LogUtils;
import com.lib.common.bean.ChatUpTemplateBean;
import com.lib.network.entity.BaseResponseWrapper;

import callback.ApiCallback;

import toast.ToastHelper;

public final class RemoveTemplateObserver extends ApiCallback<BaseResponseWrapper<Object>> {
    public final ChatUpListViewModel viewModel;
    public final int state;
    public final ChatUpTemplateBean template;

    public RemoveTemplateObserver(int i, ChatUpListViewModel chatUpListViewModel, ChatUpTemplateBean chatUpTemplateBean) {
        this.state = i;
        this.viewModel = chatUpListViewModel;
        this.template = chatUpTemplateBean;
    }

    @Override
    public void success(BaseResponseWrapper<Object> baseResponseWrapper) {
        LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "removeTemplate success ");
        if (this.state == 1) {
            this.viewModel.getStatusLiveData().postValue(this.template);
        }
    }

    @Override
    public void failure(int i, String str) {
        LogUtils.d(ChatUpListViewModel.Companion.getLogTag(), "removeTemplate failure code:" + i + " msg:" + str);
        ToastHelper.Instance.getInstance().showToast(str);
    }
}
