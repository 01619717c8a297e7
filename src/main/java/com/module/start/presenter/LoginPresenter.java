/*
 * Presenter for phone login in two calls: sendSmsCode asks the server to send a code, and
 * loginByPhone exchanges the phone and that code for a login token. Both do their work on IO with
 * results on the main thread, are disposed with the presenter's lifecycle, and report to the view
 * only while it is attached.
 */
package com.module.start.presenter;

import androidx.annotation.NonNull;

import com.lib.base.utils.MD5Utils;
import com.lib.common.base.BasePresenter;
import com.lib.common.login.bean.LoginTokenResponse;
import com.lib.network.APIClient;
import com.lib.network.entity.BaseResponseWrapper;
import com.module.start.contract.LoginContract;

import app.api.ChatApi;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;

import io.reactivex.rxjava3.core.Flowable;

import app.network.ResponseTransformers;

import app.api.LoginApi;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import com.module.start.contract.LoginView;

import callback.ApiCallback;

public final class LoginPresenter extends BasePresenter<LoginView> implements LoginContract.Presenter {
    public void sendSmsCode(@NonNull String phone) {
        // Request sign: lower-case MD5 of phone + type "1" + API serial
        String md5Value = MD5Utils.getMD5Value(phone + "1" + "YOUR_API_SN");
        // Locale.ROOT makes the hex digits lowercase the same way whatever the device language is.
        String sign = md5Value.toLowerCase(Locale.ROOT);

        ChatApi request = APIClient.Companion.getInstance().create(ChatApi.class);
        // This "1" must stay equal to the "1" hashed into the sign above; changing only one makes
        // the sign describe a different request.
        Flowable<BaseResponseWrapper<Object>> call = request.sendSms("1", phone, sign)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        dispose.subscribe(new ApiCallback<Object>() {
            @Override
            public void success(@NotNull Object data) {
                LoginView view = getView();
                if (view != null) {
                    // Only starts the view's countdown; checkResponseTransformer just checks the
                    // response, and no data from it is used.
                    view.startCountdown();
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
        Flowable<LoginTokenResponse> call = request.loginByPhone(phone, code)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.unwrapTransformer());
        FlowableSubscribeProxy dispose = call.to(AutoDispose.autoDisposable(bindLifecycle()));
        dispose.subscribe(new ApiCallback<LoginTokenResponse>() {
            @Override
            public void success(@NotNull LoginTokenResponse data) {
                LoginView view = getView();
                if (view != null) {
                    // The whole token response is passed on; storing it or finishing login is left
                    // to the view.
                    view.onLoginTokenReceived(data);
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
