/*
 * Callbacks through which BrowsedOtherContract.Presenter hands this screen pages of viewed users,
 * or an error to show as a page or message.
 */
package com.module.mine.contract;

import com.lib.common.bean.UserInfoBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * Whom I viewed, page by page.
 */
public interface BrowsedOtherView extends BaseView {

    void appendData(List<UserInfoBean> data);

    void setListData(List<UserInfoBean> data);

    void showErrorPage(String msg);

    void showErrorMsg(String msg);
}
