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

import views.CoinRechargeView;

/**
 * 金币充值
 *
 */
public final class CoinRechargePresenter extends BasePresenter<CoinRechargeView> implements CoinRechargeContract.Presenter {
    @Override
    public void loadUserWealth() {
        ChatApi.DefaultImpls.getUserWealthInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .d(ResponseTransformers.ioToMainTransformer())
                .d(ResponseTransformers.unwrapTransformer())
                .b(new ApiCallback<UserWealthBean>() {
                    @Override
                    public void success(UserWealthBean data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.setUserWealth(data);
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

    @Override
    public void loadGiftAllowance() {
        ((FlowableSubscribeProxy) AppApi.DefaultImpls.giftAllowanceInfo$default(APIClient.Companion.getInstance().createService(AppApi.class), null, 1, null)
                .d(ResponseTransformers.ioToMainTransformer())
                .d(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle())))
                .subscribe(new ApiCallback<GiftAllowanceBean>() {
                    @Override
                    public void success(GiftAllowanceBean data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.setGiftAllowance(data);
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

    @Override
    public void loadPriceList(int payType) {
        APIClient.Companion.getInstance().createService(PayApi.class).getRechargePriceList(payType, 0)
                .d(ResponseTransformers.ioToMainTransformer())
                .d(ResponseTransformers.checkResponseTransformer())
                .b(new ApiCallback<BaseResponseWrapper<List<PayPriceListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<PayPriceListBean>> data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.setPriceList(data.getInfo());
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

    @Override
    public void loadPayTypes() {
        APIClient.Companion.getInstance().createService(PayApi.class).getRechargePayTypeList(0)
                .d(ResponseTransformers.ioToMainTransformer())
                .d(ResponseTransformers.checkResponseTransformer())
                .b(new ApiCallback<BaseResponseWrapper<List<PayTypeListBean>>>() {
                    @Override
                    public void success(BaseResponseWrapper<List<PayTypeListBean>> data) {
                        CoinRechargeView view = getView();
                        if (view != null) {
                            view.setPayTypeList(data.getInfo());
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
