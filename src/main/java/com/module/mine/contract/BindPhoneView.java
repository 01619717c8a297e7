package com.module.mine.contract;

import app.mvp.BaseView;

/**
 * The bind-phone page: the code was sent, the phone was bound, or a message to show.
 */
public interface BindPhoneView extends BaseView {

    void onCodeSent();

    void onBindSuccess();

    void showMessage(int type, String message);
}
