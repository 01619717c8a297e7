/*
 * Loads the data for a diamond wallet screen and submits cash-out orders, passing each result to
 * the attached DiamondView. Every method builds a service from the shared APIClient instance and
 * composes ioToMainTransformer first. It then adds either unwrapTransformer, which hands the
 * callback the inner bean, or checkResponseTransformer, which hands it the whole
 * BaseResponseWrapper so it can read getInfo(). Each ApiCallback fetches getView() in both success
 * and failure and skips the call when it is null. The five requests share no fields, so they can
 * be made in any order.
 */
package com.module.mine.presenter;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.common.base.BasePresenter;
import com.lib.common.bean.UserWealthBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.DiamondMoneyBean;
import com.module.mine.bean.DiamondWithdrawBean;
import com.module.mine.bean.EarningsReportBean;
import com.module.mine.contract.DiamondContract;
import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.DiamondView;

public final class DiamondPresenter extends BasePresenter<DiamondView> implements DiamondContract.Presenter {
    @Override
    public void loadUserWealth() {
        // The wealth request goes to ChatApi, while every other call here uses AppApi. Because of
        // unwrapTransformer the stream's type is the bean itself, so success receives a
        // UserWealthBean rather than a wrapper.
        Flowable<UserWealthBean> compose = ChatApi.DefaultImpls.getUserWealthInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        // Subscribing through AutoDispose ties the subscription to the scope from bindLifecycle(),
        // so the stream is disposed when that scope ends.
        FlowableSubscribeProxy<UserWealthBean> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<UserWealthBean>() {
            @Override
            public void success(UserWealthBean data) {
                DiamondView view = DiamondPresenter.this.getView();
                if (view != null) {
                    view.showWealth(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // The failure code is dropped here and only the message reaches the view.
                DiamondView view = DiamondPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void loadEarningsReport() {
        // Today's report arrives unwrapped as one EarningsReportBean. EarningsPresenter's method
        // of the same name instead fetches the history as a wrapped list.
        Flowable<EarningsReportBean> compose = AppApi.Defaults.getEarningsTodayReportWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy<EarningsReportBean> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<EarningsReportBean>() {
            @Override
            public void success(EarningsReportBean data) {
                DiamondView view = DiamondPresenter.this.getView();
                if (view != null) {
                    view.showEarningsReport(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                DiamondView view = DiamondPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void loadDiamondMoneyList() {
        // The money list keeps its wrapper through checkResponseTransformer, so success reads
        // getInfo() to get the List<DiamondMoneyBean>. This chain and the one in loadWithdrawInfo
        // are subscribed directly rather than through AutoDispose, so they are not tied to
        // bindLifecycle().
        AppApi.Defaults.getDiamondMoneyListWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(new ApiCallback<BaseResponseWrapper<List<DiamondMoneyBean>>>() {
                @Override
                public void success(BaseResponseWrapper<List<DiamondMoneyBean>> data) {
                    DiamondView view = DiamondPresenter.this.getView();
                    if (view != null) {
                        // getInfo() is passed to the view as it is, with no filtering of a null or
                        // empty list.
                        view.showMoneyList(data.getInfo());
                    }
                }

                @Override
                public void failure(int code, String msg) {
                    DiamondView view = DiamondPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            });
    }

    @Override
    public void loadWithdrawInfo() {
        // Unwrapped like the wealth and report loads, so success receives a DiamondWithdrawBean
        // directly.
        AppApi.Defaults.getDiamondWithdrawInfoWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer())
            .subscribe(new ApiCallback<DiamondWithdrawBean>() {
                @Override
                public void success(DiamondWithdrawBean data) {
                    DiamondView view = DiamondPresenter.this.getView();
                    if (view != null) {
                        view.showWithdrawInfo(data);
                    }
                }

                @Override
                public void failure(int code, String msg) {
                    // Code 2017 is passed on as empty withdraw info instead of an error
                    if (code == 2017) {
                        // Both returns end the method for this code whether or not a view is
                        // attached, so the general error path below never also runs.
                        DiamondView view = DiamondPresenter.this.getView();
                        if (view != null) {
                            view.showWithdrawInfo(null);
                            return;
                        }
                        return;
                    }
                    // Any other failure code shows the message.
                    DiamondView view = DiamondPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMsg(msg);
                    }
                }
            });
    }

    @Override
    public void withdraw(int type, String bankCode, String mobile, long amount) {
        // The method's parameters reach addCashOrder in a different order (bankCode, mobile,
        // amount, then type), so a change to either signature must keep them matched. amount stays
        // a long all the way through.
        Flowable<Object> compose = APIClient.Companion.getInstance().createService(AppApi.class).addCashOrder(bankCode, mobile, amount, type)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy<Object> autoDispose = compose.to(AutoDispose.autoDisposable(bindLifecycle()));
        autoDispose.subscribe(new ApiCallback<Object>() {
            @Override
            public void success(Object data) {
                // The response payload is ignored; reaching success is enough to call
                // showWithdrawSuccess.
                DiamondView view = DiamondPresenter.this.getView();
                if (view != null) {
                    view.showWithdrawSuccess();
                }
            }

            @Override
            public void failure(int code, String msg) {
                DiamondView view = DiamondPresenter.this.getView();
                if (view != null) {
                    view.showErrorMsg(msg);
                }
            }
        });
    }
}
