/*
 * Screen callbacks for the diamond wallet, typed into DiamondContract.Presenter. By name, its load
 * methods match the show methods for wealth, earnings, money list and withdraw info.
 */
package com.module.mine.contract;

import com.lib.common.bean.UserWealthBean;
import com.module.mine.bean.DiamondMoneyBean;
import com.module.mine.bean.DiamondWithdrawBean;
import com.module.mine.bean.EarningsReportBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The diamond wallet: balance, earnings, withdraw amounts and the withdrawal itself.
 */
public interface DiamondView extends BaseView {

    void showWithdrawInfo(DiamondWithdrawBean bean);

    void showMoneyList(List<DiamondMoneyBean> list);

    void showWealth(UserWealthBean data);

    void showEarningsReport(EarningsReportBean data);

    /**
     * Pairs by name with the presenter's withdraw(type, bankCode, mobile, amount).
     */
    void showWithdrawSuccess();

    void showErrorMsg(String errorMsg);
}
