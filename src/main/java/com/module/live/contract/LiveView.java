package com.module.live.contract;

import com.lib.common.bean.UserInfoBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The live list: the first page replaces the list, later pages are appended; a failed first page
 * shows the error view, a failed later page only a message.
 */
public interface LiveView extends BaseView {

    void setListData(List<UserInfoBean> list);

    void appendListData(List<UserInfoBean> list);

    void showErrorView(String message);

    void showErrorMsg(String message);
}
