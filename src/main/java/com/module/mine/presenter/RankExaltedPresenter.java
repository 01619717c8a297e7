/*
 * Pages through the VIP rank list for a RankExaltedView, asking for 20 entries per request. The
 * public page field is the only state. refresh sets it to 1 and loadNextPage raises it, then both
 * call loadRankList. The callbacks read it to choose between replacing and appending, and to step
 * back after a failed page.
 */
package com.module.mine.presenter;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.RankListBean;
import com.module.mine.contract.RankExaltedContract;

import autodispose2.AutoDispose;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.RankExaltedView;

import java.util.List;

import callback.ApiCallback;

public final class RankExaltedPresenter extends BasePresenter<RankExaltedView> implements RankExaltedContract.Presenter {
    public int page = 1;

    @Override
    public void refresh() {
        this.page = 1;
        loadRankList();
    }

    @Override
    public void loadNextPage() {
        this.page++;
        loadRankList();
    }

    public final void loadRankList() {
        Flowable<BaseResponseWrapper<List<RankListBean>>> apiFlowable =
                APIClient.Companion.getInstance()
                        .createService(AppApi.class)
                        .getVipRankList(page, 20)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<RankListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<RankListBean>> data) {
                        // page is read when the response arrives, not when the request was made,
                        // so a refresh started while a later page is loading changes how that
                        // later response is shown.
                        if (page == 1) {
                            RankExaltedView view = getView();
                            if (view != null) view.setListData(data.getInfo());
                        } else {
                            RankExaltedView view = getView();
                            if (view != null) view.appendData(data.getInfo());
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // Undoes the increment so the next loadNextPage asks for the same page
                        // again: at page 3 a failure sets 2, and the retry requests 3. Page 1 is
                        // never lowered.
                        if (page > 1) page--;
                        RankExaltedView view = getView();
                        if (view != null) view.showErrorMsg(msg);
                    }
                });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
