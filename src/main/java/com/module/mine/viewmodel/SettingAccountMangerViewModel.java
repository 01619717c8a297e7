/*
 * Loads the account verification details from the chat API and exposes them through the verifyInfo
 * observable for data binding. A refresh only sends the request while a user is logged in, and a
 * failed request leaves the last value in place.
 */
package com.module.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.ChatApi;

import callback.ApiCallback;

import com.lib.base.user.UserHelper;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.UserInfoBean;
import com.lib.common.bean.UserVerifyBean;
import com.lib.network.APIClient;

import app.network.ResponseTransformers;

public final class SettingAccountMangerViewModel extends BaseViewModel {
    private final ObservableField<UserInfoBean> userInfo = new ObservableField<>();
    public final ObservableField<UserVerifyBean> verifyInfo = new ObservableField<>();

    public SettingAccountMangerViewModel(Application application) {
        super(application);
    }

    /**
     * Builds the service, moves the work to an IO thread with results delivered on the main
     * thread, unwraps the response body, and on success stores the bean in verifyInfo.
     */
    public final void requestVerifyInfo() {
        // Called through DefaultImpls so the API's default argument is used
        ChatApi.DefaultImpls.userVerifyInfo$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new ApiCallback<UserVerifyBean>() {
            // Errors are dropped without a message, so the UI shows no failure state.
            @Override
            public void failure(int code, String msg) {
            }

            @Override
            public void success(UserVerifyBean userVerifyBean) {
                SettingAccountMangerViewModel.this.getVerifyInfo().set(userVerifyBean);
            }
        });
    }

    public final ObservableField<UserVerifyBean> getVerifyInfo() {
        return this.verifyInfo;
    }

    @Override
    public void reFreshData() {
        if (UserHelper.loginSuccess()) {
            this.requestVerifyInfo();
        }
    }
}
