package com.module.mine.contract;

import com.lib.common.bean.UserInfoBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * A relations list (close friends, friends, following, fans), page by page.
 */
public interface FollowView extends BaseView {

    void appendData(List<UserInfoBean> data);

    void setListData(List<UserInfoBean> data);

    void showErrorPage(String msg);

    void showErrorMsg(String msg);
}
