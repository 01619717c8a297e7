/*
 * Callbacks for the withdrawal-records screen: set the first page, append later pages, or show an
 * error as a message or a page.
 */
package com.module.mine.contract;

import com.module.mine.bean.WithdrawListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The withdrawal records, page by page.
 */
public interface WithdrawView extends BaseView {

    void setListData(List<WithdrawListBean> list);

    void appendListData(List<WithdrawListBean> list);

    void showErrorMsg(String msg);

    void showErrorPage(String msg);
}
