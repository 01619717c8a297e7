/*
 * Loads nearby posts 20 per page around the last stored location and feeds them to a
 * DynamicListView. refresh sets page to 1 and loadNextPage advances it. loadNearby captures that
 * page, replaces the list on page 1 and appends on later pages. An empty later page, or a failure
 * on a later page, steps page back if it is unchanged, so the next loadNextPage repeats the
 * request. The subscription is bound through AutoDispose to the bindLifecycle scope.
 */
package com.module.dynamic.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.DynamicListBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.dynamic.contract.NearContract;

import app.api.DynamicApi;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.prefs.AppPrefs;

import app.network.ResponseTransformers;

import app.dynamic.view.DynamicListView;

public final class NearPresenter extends BasePresenter<DynamicListView> implements NearContract.Presenter {

    /**
     * Shared by refresh, loadNextPage and both callbacks; it is public, so code outside this class
     * can read or set it.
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

    public NearPresenter() {}

    public void refresh() {
        page = 1;
        loadNearby();
    }

    public void loadNextPage() {
        page++;
        loadNearby();
    }

    /**
     * 加载附近动态列表
     */
    public final void loadNearby() {
        // Captured so the callbacks compare against the page this request asked for, not whatever
        // page holds when they run.
        final int requestedPage = page;
        // Latitude and longitude are read from AppPrefs each time a page loads, so pages requested
        // after a location change use the new position.
        Flowable<BaseResponseWrapper<List<DynamicListBean>>> flowable = APIClient.Companion.getInstance().createService(DynamicApi.class)
            .getNearList(AppPrefs.INSTANCE.getLastLat(), AppPrefs.INSTANCE.getLastLng(), requestedPage, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());

        FlowableSubscribeProxy observable = flowable.to(
                AutoDispose.autoDisposable(this.bindLifecycle()));

        observable.subscribe(new ApiCallback<BaseResponseWrapper<List<DynamicListBean>>>() {

            @Override
            public void success(BaseResponseWrapper<List<DynamicListBean>> data) {
                if (requestedPage == 1) {
                    final DynamicListView view = NearPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    boolean isEmpty = true;
                    if (data.getInfo() != null && !data.getInfo().isEmpty()) {
                        isEmpty = false;
                    }
                    // For example, page 2 comes back empty while page is still 2, so page drops to
                    // 1 and the next loadNextPage asks for 2 again.
                    if (isEmpty && page == requestedPage) {
                        page--;
                    }
                    final DynamicListView view = NearPresenter.this.getView();
                    if (view != null) {
                        // Null or empty lists are still passed to appendListData.
                        view.appendListData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A first-page failure goes to the load error; later pages get an error
                // message and step back one page so the next load repeats it.
                if (requestedPage == 1) {
                    final DynamicListView view = NearPresenter.this.getView();
                    if (view != null) {
                        view.showLoadError(msg);
                    }
                } else {
                    if (page == requestedPage) {
                        page--;
                    }
                    final DynamicListView view = NearPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            }
        });
    }
}
