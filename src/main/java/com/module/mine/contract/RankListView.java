package com.module.mine.contract;

import com.module.mine.bean.RankListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * A total rank list and the signed-in user's own place in it.
 */
public interface RankListView extends BaseView {

    void setListData(List<RankListBean> rankListBean);

    void updateList(List<RankListBean> rankListBean);

    void showErrorMsg(String msg);

    void showRankInfo(RankListBean info);
}
