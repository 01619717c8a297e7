package com.module.mine.contract;

import com.lib.common.bean.UserInfoBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * Who viewed me, page by page, and the days left of the VIP view.
 */
public interface BrowsedMeView extends BaseView {

    void updateTip(int overdueDay);

    void setListData(List<UserInfoBean> data);

    void appendListData(List<UserInfoBean> data);

    void showErrorMsg(String tip);

    void showErrorState(String errorTip);
}
