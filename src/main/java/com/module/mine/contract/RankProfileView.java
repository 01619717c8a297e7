package com.module.mine.contract;

import com.module.mine.bean.RankListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The contribution ranks of one profile, page by page.
 */
public interface RankProfileView extends BaseView {

    void setListData(List<RankListBean> list);

    void appendListData(List<RankListBean> list);

    void showErrorLayout(String showMessage);

    void showErrorMsg(String showMessage);
}
