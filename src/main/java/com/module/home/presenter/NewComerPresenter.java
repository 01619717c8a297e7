/*
 * Loads the new-user rank list twenty at a time and shows it in a follow view. requestData starts
 * from page 1 and loadMore continues from the stored page. Both go through requestPage, which
 * records the page and the flag before making the lifecycle-bound request. The counter advances
 * only on a full page, so a short page leaves it where it was.
 */
package com.module.home.presenter;

import androidx.annotation.Nullable;

import app.api.RankApi;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.FollowBean;
import com.lib.network.APIClient;
import com.module.home.contract.NewComerContract;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.module.home.contract.FollowView;

import callback.ApiCallback;

public final class NewComerPresenter extends BasePresenter<FollowView> implements NewComerContract.Presenter {

    /**
     * Holds the first argument of the latest requestPage call: true when it came from loadMore and
     * false when it came from requestData.
     */
    public boolean isRefresh;
    public int page;

    public final boolean isRefresh() {
        return this.isRefresh;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public void loadMore() {
        LogUtils.d("loadMoreData");
        this.requestPage(true, false);
    }

    public final void requestPage(boolean isRefresh, boolean needQualityRec) {
        int page;
        // A true argument keeps the current counter and false resets it to 1. For example, after a
        // full first page the counter is 2, so loadMore asks for page 2.
        if (isRefresh) {
            page = this.page;
        } else {
            page = 1;
        }

        this.page = page;
        this.isRefresh = isRefresh;
        Flowable client = APIClient.Companion.getInstance()
                .createService(RankApi.class)
                .getNewRankList(this.page, 20)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        Object proxy = client.to(AutoDispose.autoDisposable(bindLifecycle()));
        ((FlowableSubscribeProxy) proxy)
                .subscribe(new ApiCallback<List<FollowBean>>() {
                    public void success(@NotNull List<FollowBean> data) {
                        // Twenty or more items means more may follow, so the next loadMore moves
                        // on. A shorter page leaves the counter alone, so a later loadMore
                        // requests that page again.
                        if (data.size() >= 20) {
                            setPage(getPage() + 1);
                        }

                        FollowView view = NewComerPresenter.this.getView();
                        if (view != null) {
                            view.setData(data);
                        }

                    }

                    public void failure(int code, @NotNull String msg) {
                        // Tells the view which kind of failure happened: 0 while the counter is
                        // still 1, and 1 for any later page.
                        int index = getPage() == 1 ? 0 : 1;
                        FollowView view = NewComerPresenter.this.getView();
                        if (view != null) {
                            view.showError(msg, index);
                        }

                    }
                });
    }

    @Override
    public void requestData() {
        LogUtils.d("requestData");
        requestPage(false, false);
    }


    public final void setPage(int page) {
        this.page = page;
    }

    static {
        // An instance is created and discarded at class load.
        new NewComerPresenter.Marker((DefaultConstructorMarker) null);
    }

    public static final class Marker {
        public Marker() {
        }

        public Marker(@Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
