package com.module.start.presenter;

import androidx.annotation.NonNull;

import com.lib.base.utils.MD5Utils;
import com.lib.common.base.BasePresenter;
import com.lib.common.login.bean.LoginTokenResponse;
import com.lib.network.APIClient;
import com.module.start.contract.LoginContract;

import app.api.ChatApi;

import dispose.a_2;
import dispose.h_2;

import dc.e_2;

import app.network.ResponseTransformers;

import app.api.LoginApi;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import views.LoginView;

import callback.ApiCallback;

public final class LoginPresenter extends BasePresenter<LoginView> implements LoginContract.Presenter {
    public void sendSmsCode(@NonNull String phone) {
        // Request sign: lower-case MD5 of phone + type "1" + API serial
        String md5Value = MD5Utils.getMD5Value(phone + "1" + "YOUR_API_SN");
        String sign = md5Value.toLowerCase(Locale.ROOT);

        ChatApi request = APIClient.Companion.getInstance().create(ChatApi.class);
        e_2<Object> call = request.sendSmsCode("1", phone, sign)
            .d(ResponseTransformers.ioToMainTransformer())
            .d(ResponseTransformers.checkResponseTransformer());
        h_2 dispose = (h_2) call.H(a_2.a(bindLifecycle()));
        dispose.b(new ApiCallback<Object>() {
            @Override
            public void success(@NotNull Object data) {
                LoginView view = getView();
                if (view != null) {
                    view.onSmsCodeSent();
                }
            }

            @Override
            public void failure(int code, @NotNull String msg) {
                LoginView view = getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }

    public void loginByPhone(@NonNull String phone, @NonNull String code) {
        LoginApi request = APIClient.Companion.getInstance().create(LoginApi.class);
        e_2<LoginTokenResponse> call = request.loginByPhone(phone, code)
            .d(ResponseTransformers.ioToMainTransformer())
            .d(ResponseTransformers.unwrapTransformer());
        h_2 dispose= (h_2) call.H(a_2.a(bindLifecycle()));
        dispose.b(new ApiCallback<LoginTokenResponse>() {
            @Override
            public void success(@NotNull LoginTokenResponse data) {
                LoginView view = getView();
                if (view != null) {
                    view.onLoginSuccess(data);
                }
            }

            @Override
            public void failure(int code, @NotNull String msg) {
                LoginView view = getView();
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }
}
