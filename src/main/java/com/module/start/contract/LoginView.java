package com.module.start.contract;

import com.lib.common.login.bean.LoginTokenResponse;

import app.mvp.BaseView;

/**
 * The phone + SMS code login screen, as LoginPresenter reports to it.
 */
public interface LoginView extends BaseView {

    /** The code was sent: the screen starts its resend countdown. */
    void startCountdown();

    /** The server accepted phone and code; data tells whether the account is new. */
    void onLoginTokenReceived(LoginTokenResponse data);

    void showError(int code, String msg);
}
