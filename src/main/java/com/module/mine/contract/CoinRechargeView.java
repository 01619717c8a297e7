/*
 * Screen callbacks for coin recharge, typed into CoinRechargeContract.Presenter. By name, its four
 * load methods match the show methods here for wealth, gift allowance, pay types and prices.
 */
package com.module.mine.contract;

import com.lib.common.bean.PayPriceListBean;
import com.lib.common.bean.PayTypeListBean;
import com.lib.common.bean.UserWealthBean;
import com.module.mine.bean.GiftAllowanceBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * Coin recharge: balance, gift allowance, pay types and price list.
 */
public interface CoinRechargeView extends BaseView {

    void showGiftAllowance(GiftAllowanceBean data);

    void showUserWealth(UserWealthBean data);

    /**
     * The prices shown depend on the payType the presenter's loadPriceList was given.
     */
    void showPayPriceList(List<PayPriceListBean> list);

    void showPayTypeList(List<PayTypeListBean> list);

    void showErrorMsg(String msg);
}
