/*
 * Drives a post's detail screen by loading the post, loading its comments 20 at a time and
 * deleting the post, and it reports each result to the attached DynamicCommentView. Every request
 * is built from DynamicApi and passed through the ResponseTransformers chain. Each is bound to the
 * scope from bindLifecycle, so AutoDispose drops it when that scope ends. Callbacks fetch the view
 * afresh and skip it when none is attached. Comment paging uses the public page field:
 * refreshComments resets it to 1, and the success callback may step it back.
 */
package com.module.dynamic.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import app.mvp.BaseView;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicCommentBean;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.contract.DynamicDetailContract;

import app.api.DynamicApi;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.network.ResponseTransformers;

import app.dynamic.view.DynamicCommentView;

public final class DynamicDetailPresenter extends BasePresenter<DynamicCommentView> implements DynamicDetailContract.Presenter {

    /**
     * The page the next loadComments asks for, starting at 1. It is public, only refreshComments
     * sets it in this class, and nothing here advances it.
     */
    public int page = 1;

    static {
        new Holder(null);
    }

    public static final class Holder {

        public Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DynamicDetailPresenter() {}

    /**
     * 加载评论列表
     */
    public final void loadComments(String dynamicId) {
        // Captured before the request so the callbacks know which page they answer, even if page
        // changes while the request is in flight.
        final int requestedPage = page;
        Flowable<BaseResponseWrapper<List<DynamicCommentBean>>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .getCommentList(dynamicId, requestedPage, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicCommentBean>>>() {

            @Override
            public void success(BaseResponseWrapper<List<DynamicCommentBean>> data) {
                // The branch follows the page this request asked for, not the current page.
                if (requestedPage == 1) {
                    final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                    if (view != null) {
                        view.setCommentList(data.getInfo());
                    }
                } else {
                    // A null list and an empty list both count as empty.
                    boolean isEmpty = true;
                    if (data.getInfo() != null && !data.getInfo().isEmpty()) {
                        isEmpty = false;
                    }
                    // Steps page back only if nothing moved it meanwhile. For example, page 3 is
                    // asked for and comes back empty while page is still 3, so page becomes 2; if
                    // refreshComments had set it to 1 first, it stays 1.
                    if (isEmpty && page == requestedPage) {
                        page--;
                    }
                    final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                    if (view != null) {
                        // The list is appended even when it is empty or null.
                        view.appendCommentList(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Comment load failures on any page, including page 1, go to showCommentError and
                // leave page unchanged.
                final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                if (view != null) {
                    view.showCommentError(msg);
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then deletes the post; both outcomes close the dialog before
     * reporting.
     */
    public void deleteDynamic(String dynamicId) {
        final DynamicCommentView view = this.getView();
        if (view != null) {
            view.showSimpleLoadingDialog(null, true, true);
        }
        Flowable<BaseResponseWrapper<Object>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .deleteDynamic(dynamicId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<Object>>() {

            @Override
            public void success(BaseResponseWrapper<Object> data) {
                final DynamicCommentView dialogView = DynamicDetailPresenter.this.getView();
                if (dialogView != null) {
                    dialogView.dismissSimpleLoadingDialog();
                }
                final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                if (view != null) {
                    // Passes the id this call was given back to the view.
                    view.onDynamicDeleted(dynamicId);
                }
            }

            @Override
            public void failure(int code, String msg) {
                final DynamicCommentView dialogView = DynamicDetailPresenter.this.getView();
                if (dialogView != null) {
                    dialogView.dismissSimpleLoadingDialog();
                }
                final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                if (view != null) {
                    // Delete failures share showCommentError with comment load failures.
                    view.showCommentError(msg);
                }
            }
        });
    }

    /**
     * Resets to the first page so the success callback replaces the list instead of appending to
     * it.
     */
    public void refreshComments(String id) {
        page = 1;
        loadComments(id);
    }

    /**
     * Loads the post itself. unwrapTransformer yields a DynamicListBean directly, unlike the
     * wrapped responses the other two requests pass on, and failures also go to showCommentError.
     */
    public void loadDynamic(String dynamicId) {
        Flowable<DynamicListBean> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .getDynamicDetail(dynamicId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<DynamicListBean>() {

            @Override
            public void success(DynamicListBean data) {
                final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                if (view != null) {
                    view.showDynamicDetail(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                final DynamicCommentView view = DynamicDetailPresenter.this.getView();
                if (view != null) {
                    view.showCommentError(msg);
                }
            }
        });
    }
}
