package com.module.mine.contract;

import com.module.mine.bean.GiftListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * Gifts of one type that a user sent or received, page by page.
 */
public interface GiftDetailListView extends BaseView {

    void appendData(List<GiftListBean> data);

    void setListData(List<GiftListBean> data);

    void showErrorMsg(String msg);
}
