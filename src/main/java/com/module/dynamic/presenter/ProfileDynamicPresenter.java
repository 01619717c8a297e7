/*
 * Pages through one user's posts 20 at a time and deletes posts, reporting to a
 * DynamicListWithErrorView. The list comes from ChatApi.userDynamicList, keyed by the userId
 * passed to refresh, loadNextPage or loadProfileDynamics, while deletion goes through DynamicApi.
 * refresh sets page to 1 and loadNextPage advances it before loading. The loader captures that
 * page, replaces the list for page 1, appends for later pages, and steps page back on an empty
 * later page or a later-page failure. Requests pass through the ResponseTransformers chain and are
 * bound with AutoDispose to the bindLifecycle scope.
 */
package com.module.dynamic.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import app.mvp.BaseView;

import callback.ApiCallback;

import app.api.ChatApi;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.contract.ProfileDynamicContract;

import app.api.DynamicApi;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.network.ResponseTransformers;

import app.dynamic.view.DynamicListWithErrorView;

public final class ProfileDynamicPresenter extends BasePresenter<DynamicListWithErrorView> implements ProfileDynamicContract.Presenter {

    /**
     * Holds no userId, so each call must pass the same user for paging to stay on one user's list.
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

    public ProfileDynamicPresenter() {}

    /**
     * Shows a loading dialog, deletes the post, then closes the dialog before reporting either
     * outcome.
     */
    public void deleteDynamic(String dynamicId) {
        final DynamicListWithErrorView view = this.getView();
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
                final DynamicListWithErrorView dialogView = ProfileDynamicPresenter.this.getView();
                if (dialogView != null) {
                    dialogView.dismissSimpleLoadingDialog();
                }
                final DynamicListWithErrorView view = ProfileDynamicPresenter.this.getView();
                if (view != null) {
                    // On success the deleted id, not a message, goes to showWarning.
                    view.showWarning(dynamicId);
                }
            }

            @Override
            public void failure(int code, String msg) {
                final DynamicListWithErrorView dialogView = ProfileDynamicPresenter.this.getView();
                if (dialogView != null) {
                    dialogView.dismissSimpleLoadingDialog();
                }
                final DynamicListWithErrorView view = ProfileDynamicPresenter.this.getView();
                if (view != null) {
                    // Delete failures use showErrorMsg, the same call that later-page load
                    // failures use.
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    /**
     * Resets to page 1 so the reply replaces the list rather than being appended to it.
     */
    public void refresh(long userId) {
        page = 1;
        loadProfileDynamics(userId);
    }

    public void loadNextPage(long userId) {
        // For example, page 2 becomes 3 and loadProfileDynamics asks for page 3; an empty or
        // failed reply takes it back to 2.
        page++;
        loadProfileDynamics(userId);
    }

    /**
     * 加载用户动态列表
     */
    public final void loadProfileDynamics(long userId) {
        // Captured at call time so the callbacks know which page they answer, even if page moves
        // meanwhile.
        final int requestedPage = page;
        Flowable<BaseResponseWrapper<List<DynamicListBean>>> flowable = APIClient.Companion.getInstance().createService(ChatApi.class)
            .userDynamicList(userId, requestedPage, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {

            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> data) {
                if (requestedPage == 1) {
                    // Page 1 replaces the whole list through setListData.
                    final DynamicListWithErrorView view = ProfileDynamicPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    boolean isEmpty = true;
                    if (data.getInfo() != null && !data.getInfo().isEmpty()) {
                        isEmpty = false;
                    }
                    // The rollback runs only when the reply is empty and page still equals the
                    // requested page, so a refresh to 1 made in between is left alone.
                    if (isEmpty && page == requestedPage) {
                        if (page == requestedPage) {
                            page--;
                        }
                    }
                    final DynamicListWithErrorView view = ProfileDynamicPresenter.this.getView();
                    if (view != null) {
                        // Empty or null lists still reach appendRefreshData.
                        view.appendRefreshData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A first-page failure goes to showRefreshError; later pages get an error
                // message and step the page back so the next load repeats it.
                if (requestedPage == 1) {
                    // A first-page failure leaves page at 1.
                    final DynamicListWithErrorView view = ProfileDynamicPresenter.this.getView();
                    if (view != null) {
                        view.showRefreshError(msg);
                    }
                } else {
                    page--;
                    final DynamicListWithErrorView view = ProfileDynamicPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            }
        });
    }
}
