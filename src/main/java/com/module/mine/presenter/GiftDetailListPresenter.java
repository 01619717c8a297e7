/*
 * Pages through a user's gift records, either sent or received, and hands each page to a
 * GiftDetailListView. refreshList and loadNextPage only set or advance pageIndex and then call
 * requestGifts. requestGifts picks the endpoint from isSend and asks for 25 items at the current
 * index. On success it replaces the list for page 1 and appends for any later page. userId, isSend
 * and type are not stored, so the caller must pass the same values on every call for one list.
 */
package com.module.mine.presenter;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GiftListBean;
import com.module.mine.contract.GiftDetailListContract;
import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.GiftDetailListView;

public final class GiftDetailListPresenter extends BasePresenter<GiftDetailListView> implements GiftDetailListContract.Presenter {
    /**
     * The next page to request, counted from 1. refreshList resets it to 1 and loadNextPage
     * increments it before the request, so the calls refresh, next, next ask for pages 1, 2 and 3.
     */
    public int pageIndex = 1;

    // Creates the companion object
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Accessor used by the request callback
    public static final int getPageIndex(GiftDetailListPresenter presenter) {
        // The success callback reads the page through this accessor rather than capturing the
        // value, so it sees pageIndex as it is when the response arrives.
        return presenter.pageIndex;
    }

    @Override
    public void refreshList(long userId, boolean isSend, int type) {
        this.pageIndex = 1;
        requestGifts(userId, isSend, type);
    }

    @Override
    public void loadNextPage(long userId, boolean isSend, int type) {
        this.pageIndex++;
        requestGifts(userId, isSend, type);
    }

    public final void requestGifts(long userId, boolean isSend, int type) {
        APIClient.Companion companion = APIClient.Companion;
        // Both endpoints take userId, type, pageIndex and the page size of 25 in the same order;
        // isSend alone decides which one is called.
        Flowable<BaseResponseWrapper<List<GiftListBean>>> compose = (isSend ? companion.getInstance().createService(AppApi.class).getGiftSendDetails(userId, type, this.pageIndex, 25) : companion.getInstance().createService(AppApi.class).getGiftReceiveDetails(userId, type, this.pageIndex, 25))
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<BaseResponseWrapper<List<GiftListBean>>> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<BaseResponseWrapper<List<GiftListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<GiftListBean>> data) {
                // Page 1 goes to setListData and any other page to appendData. For example, after
                // refreshList the index is 1 and the list is replaced, and after one loadNextPage
                // it is 2 and rows are appended.
                if (GiftDetailListPresenter.getPageIndex(GiftDetailListPresenter.this) == 1) {
                    GiftDetailListView view = GiftDetailListPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    GiftDetailListView view = GiftDetailListPresenter.this.getView();
                    if (view != null) {
                        view.appendData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // The same short message is shown whatever the page, and pageIndex keeps whatever
                // value it had been advanced to.
                GiftDetailListView view = GiftDetailListPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }
}
