/*
 * Pages through gift package bill records and shows them in a GiftPackageBillView. refreshList
 * resets pageIndex to 1 and loadNextPage increments it, and both then call requestBills, which
 * asks for 20 records at the current index. The response handling branches on whether pageIndex is
 * 1. On page 1 a success replaces the list and a failure shows a full error page. Later pages
 * append on success and report failure with a short message.
 */
package com.module.mine.presenter;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GiftPackageBean;
import com.module.mine.contract.GiftPackageBillContract;
import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.GiftPackageBillView;

public final class GiftPackageBillPresenter extends BasePresenter<GiftPackageBillView> implements GiftPackageBillContract.Presenter {
    /**
     * Page counter counted from 1, shared by the request and its callback. Because it starts at 1,
     * a requestBills call made without a prior refresh is handled as the first page.
     */
    public int pageIndex = 1;

    // Creates the companion object
    static {
        new Companion(null);
    }

    // Accessor used by the request callback
    public static final int getPageIndex(GiftPackageBillPresenter presenter) {
        return presenter.pageIndex;
    }

    @Override
    public void refreshList() {
        this.pageIndex = 1;
        requestBills();
    }

    @Override
    public void loadNextPage() {
        this.pageIndex++;
        requestBills();
    }

    public final void requestBills() {
        // Sends only the page index and a fixed size of 20; no user id is passed.
        Flowable<BaseResponseWrapper<List<GiftPackageBean>>> compose = APIClient.Companion.getInstance().createService(AppApi.class).getGiftPackageDetailList(this.pageIndex, 20)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<BaseResponseWrapper<List<GiftPackageBean>>> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<BaseResponseWrapper<List<GiftPackageBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<GiftPackageBean>> data) {
                // The page is read when the response arrives: after refreshList it is 1 and the
                // rows replace the list, and after two loadNextPage calls it is 3 and they are
                // appended.
                if (GiftPackageBillPresenter.getPageIndex(GiftPackageBillPresenter.this) == 1) {
                    GiftPackageBillView view = GiftPackageBillPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    GiftPackageBillView view = GiftPackageBillPresenter.this.getView();
                    if (view != null) {
                        view.appendData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // On page 1 the error goes to showErrorPage. Both returns make sure the later-page
                // path below never also runs, even when no view is attached.
                if (GiftPackageBillPresenter.getPageIndex(GiftPackageBillPresenter.this) == 1) {
                    GiftPackageBillView view = GiftPackageBillPresenter.this.getView();
                    if (view != null) {
                        view.showErrorPage(msg);
                        return;
                    }
                    return;
                }
                // For page 2 and beyond only showErrorMsg is called, and pageIndex keeps its
                // advanced value.
                GiftPackageBillView view = GiftPackageBillPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored and the call delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
