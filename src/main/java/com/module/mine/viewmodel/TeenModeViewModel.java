/*
 * Shows the teen mode state from NotificationSettings and loads the logged-in user's profile for
 * the teen mode screen. A refresh sets the teen flag first and then, only when logged in, requests
 * the profile, whose result fills userInfo.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.ChatApi;

import autodispose2.AutoDispose;

import callback.ApiCallback;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.GiftTab;
import com.lib.common.bean.UserInfoBean;
import com.lib.network.APIClient;

import java.util.List;

import app.network.ResponseTransformers;

import settings.NotificationSettings;

public final class TeenModeViewModel extends BaseViewModel {
    public final String tag = "MessageSettingViewModel";
    private final MutableLiveData<List<GiftTab>> tabLiveData = new MutableLiveData<>();
    public final ObservableField<UserInfoBean> userInfo = new ObservableField<>();
    public final ObservableField<Boolean> teenModeEnabled = new ObservableField<>();

    public TeenModeViewModel(Application application) {
        super(application);
    }

    public final ObservableField<UserInfoBean> getUserInfo() {
        return this.userInfo;
    }

    @Override
    public void reFreshData() {
        boolean isEnabled = NotificationSettings.isTeenModeEnabled();
        CharSequence pwd = NotificationSettings.getTeenModePassword();
        // The flag is true only when teen mode is on and no password is stored, meaning null or of
        // zero length. Example: enabled with a password set gives false; enabled with no password
        // gives true.
        boolean enabledWithoutPwd = isEnabled && (pwd != null && pwd.length() != 0 ? false : true);
        this.teenModeEnabled.set(enabledWithoutPwd);
        if (UserHelper.loginSuccess()) {
            requestUserInfo();
        }
    }

    public final void requestUserInfo() {
        LogUtils.d(this.tag, "requestUserInfo");
        // The request is bound to bindLifecycle through AutoDispose, so it is disposed when that
        // lifecycle scope ends; a failure is ignored and userInfo keeps its old value.
        APIClient.Companion.getInstance().createService(ChatApi.class).userInfo(UserHelper.getUserId())
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<UserInfoBean>() {
            @Override
            public void failure(int code, String msg) {
            }

            @Override
            public void success(UserInfoBean userInfoBean) {
                TeenModeViewModel.this.getUserInfo().set(userInfoBean);
            }
        });
    }
}
