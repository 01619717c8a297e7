/*
 * Loads the recommended-posts list 20 per page for a DynamicRefreshView. refresh sets page to 1
 * and loadNextPage advances it before loadRecommendations runs. The request captures that page;
 * the first page replaces the list through setListData, and later pages append through
 * appendRefreshItems. An empty later page, or a failure on a later page, steps page back if
 * nothing moved it meanwhile, so the next loadNextPage repeats the request. The subscription is
 * bound with AutoDispose to the bindLifecycle scope, and each callback skips the view when none is
 * attached.
 */
package com.module.dynamic.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.contract.RecommendContract;

import app.api.DynamicApi;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.network.ResponseTransformers;

import app.dynamic.view.DynamicRefreshView;

public final class RecommendPresenter extends BasePresenter<DynamicRefreshView> implements RecommendContract.Presenter {

    /**
     * Public, starts at 1, and shared by refresh, loadNextPage and both callbacks.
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

    public RecommendPresenter() {}

    public void refresh() {
        page = 1;
        loadRecommendations();
    }

    public void loadNextPage() {
        page++;
        loadRecommendations();
    }

    /**
     * 加载推荐列表
     */
    public final void loadRecommendations() {
        // The callbacks compare page against this captured value to tell whether a refresh or
        // another loadNextPage ran while the request was in flight.
        final int requestedPage = page;
        Flowable<BaseResponseWrapper<List<DynamicListBean>>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .getRecommendList(requestedPage, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {

            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> data) {
                if (requestedPage == 1) {
                    // Page 1 hands over data.getInfo() as it is, even if null or empty.
                    final DynamicRefreshView view = RecommendPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    boolean isEmpty = true;
                    if (data.getInfo() != null && !data.getInfo().isEmpty()) {
                        isEmpty = false;
                    }
                    // For example, page 5 is asked for and comes back empty while page is still 5,
                    // so it becomes 4; had a refresh set it to 1, it would stay 1.
                    if (isEmpty && page == requestedPage) {
                        page--;
                    }
                    final DynamicRefreshView view = RecommendPresenter.this.getView();
                    if (view != null) {
                        // Null or empty lists are still passed on.
                        view.appendRefreshItems(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A first-page failure goes to showRefreshFailure; later pages get an error
                // message and step back one page so the next load repeats it.
                if (requestedPage == 1) {
                    final DynamicRefreshView view = RecommendPresenter.this.getView();
                    if (view != null) {
                        view.showRefreshFailure(msg);
                    }
                } else {
                    if (page == requestedPage) {
                        page--;
                    }
                    final DynamicRefreshView view = RecommendPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            }
        });
    }
}
