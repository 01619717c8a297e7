/*
 * Serves a RankListView with two independent requests. One is a contribution rank list paged 20
 * entries at a time by rankType. The other is a single ranking entry for that type. The public
 * page field belongs only to the list: refresh sets it to 1, loadNextPage raises it, and the
 * callbacks read it to replace or extend the list and to roll back after a failure.
 */
package com.module.mine.presenter;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.RankListBean;
import com.module.mine.contract.RankTotalContract;

import autodispose2.AutoDispose;

import io.reactivex.rxjava3.core.Flowable;

import com.module.mine.contract.RankListView;

import java.util.List;

import callback.ApiCallback;

public final class RankTotalPresenter extends BasePresenter<RankListView> implements RankTotalContract.Presenter {
    public int page = 1;

    @Override
    public void refresh(int rankType) {
        this.page = 1;
        loadRankList(rankType);
    }

    @Override
    public void loadNextPage(int rankType) {
        this.page++;
        loadRankList(rankType);
    }

    /**
     * rankType is passed per call and not stored, while page is shared across types, so calling
     * loadNextPage with a different rankType than the last refresh continues that type at the
     * current page number.
     */
    public final void loadRankList(int rankType) {
        Flowable<BaseResponseWrapper<List<RankListBean>>> apiFlowable =
                APIClient.Companion.getInstance().createService(AppApi.class)
                        .getRankContribList(rankType, page, 20)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.checkResponseTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<BaseResponseWrapper<List<RankListBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<RankListBean>> data) {
                if (RankTotalPresenter.this.page == 1) {
                    RankListView view = RankTotalPresenter.this.getView();
                    if (view != null) {
                        view.setListData(data.getInfo());
                    }
                } else {
                    RankListView view = RankTotalPresenter.this.getView();
                    if (view != null) {
                        view.updateList(data.getInfo());
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Same rollback as RankExaltedPresenter: a failed page 2 returns to 1 and the
                // retry asks for 2 again. Unlike RankProfilePresenter, a failed first page also
                // only gets showErrorMsg.
                if (RankTotalPresenter.this.page > 1) RankTotalPresenter.this.page--;
                RankListView view = RankTotalPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    /**
     * Composes unwrapTransformer, so the stream carries one RankListBean rather than a wrapper. It
     * neither reads nor changes page, so it can run alongside the list loads; its failure shares
     * showErrorMsg with them.
     */
    @Override
    public void loadRankDetail(int rankType) {
        Flowable<RankListBean> apiFlowable =
                APIClient.Companion.getInstance().createService(AppApi.class)
                        .getRankContribRanking(rankType)
                        .compose(ResponseTransformers.ioToMainTransformer())
                        .compose(ResponseTransformers.unwrapTransformer());

        apiFlowable.to(AutoDispose.autoDisposable(bindLifecycle())).subscribe(new ApiCallback<RankListBean>() {
            @Override
            public void success(RankListBean data) {
                RankListView view = RankTotalPresenter.this.getView();
                if (view != null) {
                    view.showRankInfo(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                RankListView view = RankTotalPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
