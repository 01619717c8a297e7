/*
 * Gathers what the coin recharge screen needs through four independent loads: the user's wealth,
 * the gift allowance, the pay types, and the price list for one pay type. The loads share no state
 * and none uses another's result, so they may be called in any order; loadPriceList needs a
 * payType from its caller. AutoDispose ties every request to bindLifecycle. Every failure goes to
 * showErrorMsg, so the message alone does not tell the view which load failed.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.PayPriceListBean;
import com.lib.common.bean.PayTypeListBean;
import com.lib.common.bean.UserWealthBean;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.mine.bean.GiftAllowanceBean;
import com.module.mine.contract.CoinRechargeContract;
import app.api.ChatApi;
import app.api.PayApi;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import java.util.List;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.CoinRechargeView;

/**
 * 金币充值
 *
 */
public final class CoinRechargePresenter extends BasePresenter<CoinRechargeView> implements CoinRechargeContract.Presenter {
    /**
     * With unwrapTransformer the callback gets the UserWealthBean directly and passes it unchanged
     * to showUserWealth.
     */
    @Override
    public void loadUserWealth() {
        ((FlowableSubscribeProxy) ChatApi.DefaultImpls.getUserWealthInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<UserWealthBean>() {
                    @Override
                    public void success(UserWealthBean data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showUserWealth(data);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showErrorMsg(msg);
                        }
                    }
                });
    }

    /**
     * The gift allowance takes the same unwrap path and passes the GiftAllowanceBean to
     * showGiftAllowance. On failure the presenter sends the view only the message.
     */
    @Override
    public void loadGiftAllowance() {
        ((FlowableSubscribeProxy) AppApi.Defaults.getGiftAllowanceInfoWithDefaults(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<GiftAllowanceBean>() {
                    @Override
                    public void success(GiftAllowanceBean data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showGiftAllowance(data);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showErrorMsg(msg);
                        }
                    }
                });
    }

    /**
     * The price list is fetched for each pay type, with a fixed second argument of 0. Calling
     * again with another payType sends a new request. Each response goes to showPayPriceList when
     * it arrives, so overlapping calls are shown in the order their responses come back.
     */
    @Override
    public void loadPriceList(int payType) {
        APIClient.Companion.getInstance().createService(PayApi.class).getRechargePriceList(payType, 0)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<PayPriceListBean>>>() {
                    // checkResponseTransformer keeps the wrapper, so the list is read from getInfo
                    // before it reaches the view.
                    @Override
                    public void success(BaseResponseWrapper<List<PayPriceListBean>> data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showPayPriceList(data.getInfo());
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showErrorMsg(msg);
                        }
                    }
                });
    }

    /**
     * Pay types pass the same fixed 0 and take the same wrapper path, sending getInfo to
     * showPayTypeList.
     */
    @Override
    public void loadPayTypes() {
        APIClient.Companion.getInstance().createService(PayApi.class).getRechargePayTypeList(0)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<BaseResponseWrapper<List<PayTypeListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<PayTypeListBean>> data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showPayTypeList(data.getInfo());
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.showErrorMsg(msg);
                        }
                    }
                });
    }
}
