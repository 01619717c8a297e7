/*
 * Loads the data for the female side of the award center and hands the results to an
 * AwardCenterView. Each of its two methods creates a MineApi service from the APIClient singleton.
 * It moves the work off the main thread and delivers results on the main thread, ties the
 * subscription to the presenter's lifecycle with AutoDispose, and forwards either the error or the
 * data to the view. loadNeophyteInfo keeps the response wrapper and reads getInfo() from it.
 * loadNeophyteList uses the unwrap transformer and gets the list directly.
 */
package com.module.mine.presenter;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.FemaleNeophyteListBean;
import com.module.mine.contract.AwardCenterFemaleContract;

import java.util.List;

import mineapi.MineApi;

import com.module.mine.contract.AwardCenterView;

import com.lib.network.APIClient;
import app.network.ResponseTransformers;

import io.reactivex.rxjava3.core.Flowable;

public final class AwardCenterFemalePresenter extends BasePresenter<AwardCenterView> implements AwardCenterFemaleContract.Presenter {
    /**
     * The check transformer leaves the BaseResponseWrapper in place, so the success callback must
     * pull the list out with getInfo().
     */
    @Override
    public void loadNeophyteInfo() {
        // mask 1: the first argument takes its default value
        Flowable lifecycleProxy = MineApi.DefaultImpls.getNeophyteInfo$default(APIClient.Companion.getInstance().createService(MineApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer());
        // The cast to FlowableSubscribeProxy relies on the type this conversion returns. Any other type throws a
        // ClassCastException on the next line.
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy) to;
        subscribeProxy.subscribe(new ApiCallback<BaseResponseWrapper<List<FemaleNeophyteListBean>>>() {
            // The view may already be detached when the callback fires, so every callback checks
            // for null before using it.
            @Override
            public void failure(int code, String msg) {
                AwardCenterView view = AwardCenterFemalePresenter.this.getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }

            @Override
            public void success(BaseResponseWrapper<List<FemaleNeophyteListBean>> data) {
                AwardCenterView view = AwardCenterFemalePresenter.this.getView();
                if (view != null) {
                    view.showTaskList(data.getInfo());
                }
            }
        });
    }

    /**
     * The unwrap transformer delivers the payload without its wrapper, which is why this
     * callback's type is the bare List.
     */
    @Override
    public void loadNeophyteList() {
        // mask 1: the first argument takes its default value
        Flowable lifecycleProxy = MineApi.DefaultImpls.getNeophyteList$default(APIClient.Companion.getInstance().createService(MineApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer());
        // Lets AutoDispose end the subscription when bindLifecycle's scope ends, so a late
        // response does not reach a view that has gone away.
        Object to = lifecycleProxy.to(AutoDispose.autoDisposable(bindLifecycle()));
        FlowableSubscribeProxy subscribeProxy = (FlowableSubscribeProxy) to;
        subscribeProxy.subscribe(new ApiCallback<List<FemaleNeophyteListBean>>() {
            @Override
            public void failure(int code, String msg) {
                AwardCenterView view = AwardCenterFemalePresenter.this.getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }

            @Override
            public void success(List<FemaleNeophyteListBean> data) {
                AwardCenterView view = AwardCenterFemalePresenter.this.getView();
                if (view != null) {
                    view.showNeophyteList(data);
                }
            }
        });
    }
}
