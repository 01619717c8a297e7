package com.module.mine.contract;

import com.module.mine.bean.RankListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The exalted (VIP) rank list, page by page.
 */
public interface RankExaltedView extends BaseView {

    void appendData(List<? extends RankListBean> list);

    void setListData(List<? extends RankListBean> list);

    void showErrorMsg(String msg);
}
