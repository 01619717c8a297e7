package com.module.mine.presenter;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.TagBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.contract.TagEditContract$Presenter;

import autodispose2.AutoDispose;

import autodispose2.FlowableSubscribeProxy;

import dc.e_2;

import views.TagEditView;

import app.network.ResponseTransformers;

import java.util.List;

import callback.ApiCallback;

/**
 * Loads the full tag list and the user's own tags in separate requests, and saves a selection. All
 * three pass both code and msg to showError on failure, unlike the profile presenter.
 */
public final class TagEditPresenter extends BasePresenter<TagEditView> implements TagEditContract$Presenter {
    @Override
    public void loadAllTags() {
        // Kotlin default-argument call: mask 1 makes the single parameter take its declared
        // default, so the null passed for it is not used. The trailing null is required by this
        // call form.
        e_2<BaseResponseWrapper<List<TagBean>>> apiFlowable =
                ChatApi.DefaultImpls.getTagList$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                        .d(ResponseTransformers.ioToMainTransformer())
                        .d(ResponseTransformers.checkResponseTransformer());

        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> data) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.setAllTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadUserTags(long userId) {
        // The same request ProfileSelfPresenter.loadTags makes. Here the result goes to
        // setUserTags.
        e_2<BaseResponseWrapper<List<TagBean>>> apiFlowable =
                APIClient.Companion.getInstance().createService(ChatApi.class)
                        .J(userId)
                        .d(ResponseTransformers.ioToMainTransformer())
                        .d(ResponseTransformers.checkResponseTransformer());

        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> data) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.setUserTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    @Override
    public void saveTags(String list) {
        // list is sent unchanged as the single String argument; any formatting of the selected
        // tags is left to the caller.
        e_2<BaseResponseWrapper<Object>> apiFlowable =
                APIClient.Companion.getInstance().createService(ChatApi.class)
                        .L(list)
                        .d(ResponseTransformers.ioToMainTransformer())
                        .d(ResponseTransformers.checkResponseTransformer());

        ((FlowableSubscribeProxy) apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))).subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void success(BaseResponseWrapper<Object> data) {
                // The response payload is ignored; success only triggers onSaveSuccess.
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.onSaveSuccess();
                }
            }

            @Override
            public void failure(int code, String msg) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }
}
