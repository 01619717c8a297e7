package com.module.mine.contract;

import com.module.mine.bean.BillCateListBean;
import com.module.mine.bean.BillListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The coin bill: its categories and the pages of bill lines.
 */
public interface CoinBillView extends BaseView {

    void showBillCategories(List<BillCateListBean> categories);

    void setListData(List<BillListBean> list);

    void showErrorState(String msg);

    void appendBills(List<BillListBean> list);

    void showErrorMsg(String msg);
}
