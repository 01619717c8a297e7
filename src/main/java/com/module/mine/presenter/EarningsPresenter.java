/*
 * Fetches the earnings history list and hands it to an EarningsView, keeping no paging state
 * between calls. The request passes through ioToMainTransformer and checkResponseTransformer, so
 * the callback receives the BaseResponseWrapper and passes its getInfo() list to setListData. A
 * failure goes to showErrorPage rather than a short message. Both paths skip the view when
 * getView() is null.
 */
package com.module.mine.presenter;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.EarningsReportBean;
import com.module.mine.contract.EarningsContract;
import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.EarningsView;

public final class EarningsPresenter extends BasePresenter<EarningsView> implements EarningsContract.Presenter {
    @Override
    public void loadEarningsReport() {
        // Uses the history-list endpoint and yields a wrapped list, where DiamondPresenter's
        // method of the same name fetches only today's single report.
        Flowable<BaseResponseWrapper<List<EarningsReportBean>>> compose = AppApi.Defaults.getEarningsHistoryReportListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<BaseResponseWrapper<List<EarningsReportBean>>> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<BaseResponseWrapper<List<EarningsReportBean>>>() {
            @Override
            public void success(BaseResponseWrapper<List<EarningsReportBean>> data) {
                EarningsView view = EarningsPresenter.this.getView();
                if (view != null) {
                    // The list from getInfo() is handed over unchanged; each call replaces what
                    // setListData received before.
                    view.setListData(data.getInfo());
                }
            }

            @Override
            public void failure(int code, String msg) {
                EarningsView view = EarningsPresenter.this.getView();
                if (view != null) {
                    view.showErrorPage(msg);
                }
            }
        });
    }
}
