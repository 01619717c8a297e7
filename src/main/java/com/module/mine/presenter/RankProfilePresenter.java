/*
 * Pages through one user's rank list for a RankProfileView, 20 entries per request. The public
 * page field is shared between refresh, which sets it to 1, loadNextPage, which raises it, and the
 * callbacks. The callbacks replace the list on page 1 and append otherwise. A failed first page
 * shows the full error layout. A failed later page rolls the counter back and shows a short
 * message.
 */
package com.module.mine.presenter;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.RankListBean;
import com.module.mine.contract.RankProfileContract;

import autodispose2.AutoDispose;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.RankProfileView;

import java.util.List;

import callback.ApiCallback;

public final class RankProfilePresenter extends BasePresenter<RankProfileView> implements RankProfileContract.Presenter {
    public int page = 1;

    /**
     * userId is not stored; loadNextPage must be given the same id as the refresh, or a different
     * user's page is appended to the list.
     */
    @Override
    public void refresh(long userId) {
        this.page = 1;
        loadRankList(userId);
    }

    @Override
    public void loadNextPage(long userId) {
        this.page++;
        loadRankList(userId);
    }

    public final void loadRankList(long userId) {
        Flowable<BaseResponseWrapper<List<RankListBean>>> apiFlowable =
                APIClient.Companion.getInstance()
                        .createService(AppApi.class)
                        .getRankProfileList(userId, page, 20)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<RankListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<RankListBean>> data) {
                if (RankProfilePresenter.this.page == 1) {
                    RankProfileView view = RankProfilePresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    RankProfileView view = RankProfilePresenter.this.getView();
                    if (view != null) {
                        view.appendListData(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // A failed first page has nothing to keep, so the error layout is shown and page
                // stays at 1. A failed later page rolls back, for example from 4 to 3, so the next
                // loadNextPage asks for 4 again while the loaded rows stay on screen.
                if (RankProfilePresenter.this.page == 1) {
                    RankProfileView view = RankProfilePresenter.this.getView();
                    if (view != null) {
                        view.showErrorLayout(msg);
                    }
                } else {
                    RankProfilePresenter.this.page--;
                    RankProfileView view = RankProfilePresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
