package com.module.mine.contract;

import com.module.mine.bean.GuardListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * A guard list (who guards me / whom I guard), page by page.
 */
public interface GuardListView extends BaseView {

    void setListData(List<GuardListBean> list);

    void appendList(List<GuardListBean> list);

    void showErrorMsg(String msg);

    void showErrorPage(String msg);
}
