/*
 * Loads the list from getSweetList 20 per page for a DynamicLoadView. refresh sets page to 1 and
 * loadNextPage advances it before loadSweets runs. The request captures that page; the first page
 * replaces the list through setListData, and later pages append through appendLoadedItems. An
 * empty later page, or a failure on a later page, steps page back if nothing changed it meanwhile,
 * so the next loadNextPage retries it. The subscription is bound with AutoDispose to the
 * bindLifecycle scope.
 */
package com.module.dynamic.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.contract.SweetContract;

import app.api.DynamicApi;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.network.ResponseTransformers;

import app.dynamic.view.DynamicLoadView;

public final class SweetPresenter extends BasePresenter<DynamicLoadView> implements SweetContract.Presenter {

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

    public SweetPresenter() {}

    public void refresh() {
        page = 1;
        loadSweets();
    }

    public void loadNextPage() {
        // Advances first, so loadSweets requests the next page; the callbacks may undo this.
        page++;
        loadSweets();
    }

    /**
     * 加载萌动列表
     */
    public final void loadSweets() {
        // Captured so the callbacks can tell whether a refresh or another loadNextPage changed
        // page while this request was in flight.
        final int requestedPage = page;
        Flowable<BaseResponseWrapper<List<DynamicListBean>>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .getSweetList(requestedPage, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {

            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> data) {
                if (requestedPage == 1) {
                    final DynamicLoadView view = SweetPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    boolean isEmpty = true;
                    if (data.getInfo() != null && !data.getInfo().isEmpty()) {
                        isEmpty = false;
                    }
                    // For example, page 4 comes back empty while page is still 4, so it becomes 3
                    // and the next loadNextPage asks for 4 again; a refresh to 1 made in between
                    // is kept.
                    if (isEmpty && page == requestedPage) {
                        page--;
                    }
                    final DynamicLoadView view = SweetPresenter.this.getView();
                    if (view != null) {
                        // Null or empty lists are still passed to appendLoadedItems.
                        view.appendLoadedItems(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A first-page failure goes to showLoadFailure; later pages get an error
                // message and step back one page so the next load repeats it.
                if (requestedPage == 1) {
                    final DynamicLoadView view = SweetPresenter.this.getView();
                    if (view != null) {
                        view.showLoadFailure(msg);
                    }
                } else {
                    if (page == requestedPage) {
                        page--;
                    }
                    final DynamicLoadView view = SweetPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            }
        });
    }
}
