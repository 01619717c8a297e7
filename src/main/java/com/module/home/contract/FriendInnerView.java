package com.module.home.contract;

import com.lib.common.bean.UserInfoBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The friend list page: the first page replaces the list, later pages are appended; a failed first
 * page shows the error page, a failed later page only a message.
 */
public interface FriendInnerView extends BaseView {

    void setListData(List<UserInfoBean> datas);

    void appendListData(List<UserInfoBean> datas);

    void showErrorMsg(String msg);

    void showErrorPage(String errorMsg);
}
