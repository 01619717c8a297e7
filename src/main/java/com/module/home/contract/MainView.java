package com.module.home.contract;

import com.lib.common.bean.UserInfoMineBean;

import app.mvp.BaseView;

/**
 * The main screen: it keeps the logged-in user's profile up to date.
 */
public interface MainView extends BaseView {

    void updateUserInfo(UserInfoMineBean data);

    /** A failed refresh leaves the screen as it was. */
    default void showError(int code, String msg) {
    }
}
