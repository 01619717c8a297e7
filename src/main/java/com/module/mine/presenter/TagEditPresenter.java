/*
 * Backs a tag editing screen with three ChatApi requests: the full tag list, one user's current
 * tags, and saving a tag selection given as a String. The presenter keeps no state, so the two
 * loads are independent and their responses may arrive in either order. Every failure goes to
 * onError with both code and message, and every callback checks getView() for null first.
 * Subscriptions are bound to bindLifecycle() through AutoDispose.
 */
package com.module.mine.presenter;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.TagBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.contract.TagEditContract;
import com.module.mine.contract.TagEditView;

import autodispose2.AutoDispose;

import io.reactivex.rxjava3.core.Flowable;


import app.network.ResponseTransformers;

import java.util.List;

import callback.ApiCallback;

public final class TagEditPresenter extends BasePresenter<TagEditView> implements TagEditContract.Presenter {
    /**
     * Takes no user id; the full list goes to showTags while loadUserTags delivers to
     * onTagsReceived, so the view tells the two lists apart by callback rather than by content.
     */
    @Override
    public void loadAllTags() {
        Flowable<BaseResponseWrapper<List<TagBean>>> apiFlowable =
                ChatApi.DefaultImpls.getTagList$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> data) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.showTags(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    // Passes the numeric code as well as the message, unlike the profile and rank
                    // presenters, which pass only msg.
                    view.onError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadUserTags(long userId) {
        Flowable<BaseResponseWrapper<List<TagBean>>> apiFlowable =
                APIClient.Companion.getInstance().createService(ChatApi.class)
                        .userTagList(userId)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<TagBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<TagBean>> data) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.onTagsReceived(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.onError(code, msg);
                }
            }
        });
    }

    /**
     * list is sent unchanged to userTagAction; its format is up to the caller. The response
     * payload is typed Object and never read: onUpdateSuccess only signals that
     * checkResponseTransformer let the response through.
     */
    @Override
    public void saveTags(String list) {
        Flowable<BaseResponseWrapper<Object>> apiFlowable =
                APIClient.Companion.getInstance().createService(ChatApi.class)
                        .userTagAction(list)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {
            @Override
            public void success(BaseResponseWrapper<Object> data) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.onUpdateSuccess();
                }
            }

            @Override
            public void failure(int code, String msg) {
                TagEditView view = TagEditPresenter.this.getView();
                if (view != null) {
                    view.onError(code, msg);
                }
            }
        });
    }
}
