/*
 * Screen callbacks for the diamond bill, typed into DiamondBillContract.Presenter.
 */
package com.module.mine.contract;

import com.module.mine.bean.BillCateListBean;
import com.module.mine.bean.BillListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The diamond bill: categories and pages of bill lines.
 */
public interface DiamondBillView extends BaseView {

    void setCateList(List<BillCateListBean> list);

    /**
     * By name, setListData pairs with the presenter's refresh(billType), and appendList with
     * loadMore(billType).
     */
    void setListData(List<BillListBean> list);

    void appendList(List<BillListBean> list);

    void showErrorMsg(String msg);

    void showErrorPage(String msg);
}
