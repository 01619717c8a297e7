package com.module.home.contract;

import com.lib.common.bean.UserInfoMineBean;

import app.mvp.BaseView;

/**
 * The main screen: it keeps the logged-in user's profile up to date.
 */
public interface MainView extends BaseView {

    void updateUserInfo(UserInfoMineBean data);

    /** A failed refresh: the screen shows the message. */
    void onRequestError(int code, String msg);
}
