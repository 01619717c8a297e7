package com.module.start.contract;

import com.module.start.bean.RegisterBirthdayDefBean;

import app.mvp.BaseView;

/**
 * The sign-up profile screen (avatar, nickname, gender, birthday), as AdditionInfoPresenter
 * reports to it.
 */
public interface AdditionInfoView extends BaseView {

    void onAvatarUploaded(String fileId);

    /** Registered and logged in. */
    void onRegisterSuccess();

    /** The nickname check failed: the name is taken. */
    void onNickExists();

    void onRandomNickLoaded(String nick);

    void onBirthdayDefLoaded(RegisterBirthdayDefBean data);

    void onError(int code, String message);
}
