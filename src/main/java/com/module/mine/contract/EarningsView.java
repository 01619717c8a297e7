/*
 * Screen callbacks for the earnings report list, typed into EarningsContract.Presenter, whose
 * loadEarningsReport fills setListData.
 */
package com.module.mine.contract;

import com.module.mine.bean.EarningsReportBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The earnings report list.
 */
public interface EarningsView extends BaseView {

    void setListData(List<EarningsReportBean> list);

    void showErrorPage(String message);
}
