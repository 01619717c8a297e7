/*
 * Binds a phone number in two steps: sendVerifyCode asks for an SMS code with a signed request,
 * then bindPhone submits the phone and the code the user received. Each call builds a fresh
 * service from the shared APIClient and passes its response through the ResponseTransformers
 * chain. AutoDispose ties each request to the bindLifecycle scope. Results reach the view only
 * when getView returns non-null, and both failures go to showMessage with the server's code and
 * text.
 */
package com.module.mine.presenter;

import callback.ApiCallback;
import com.lib.base.utils.MD5Utils;
import com.lib.common.base.BasePresenter;
import com.lib.network.APIClient;
import com.module.mine.contract.BindPhoneContract;
import app.api.ChatApi;

import autodispose2.AutoDispose;

import java.util.Locale;

import app.api2.AppApi;

import app.network.ResponseTransformers;

import com.module.mine.contract.BindPhoneView;

public final class BindPhonePresenter extends BasePresenter<BindPhoneView> implements BindPhoneContract.Presenter {

    @Override
    public void sendVerifyCode(String phone) {
        // 签名: 手机号 + 类型 + 签名密钥
        String sign = MD5Utils.getMD5Value(phone + "2" + "YOUR_SN_SECRET").toLowerCase(Locale.ROOT);
        APIClient.Companion.getInstance().createService(ChatApi.class).sendSms("2", phone, sign)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        BindPhoneView view = getView();
                        if (view != null) {
                            view.onCodeSent();
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        BindPhoneView view = getView();
                        if (view != null) {
                            view.showMessage(code, msg);
                        }
                    }
                });
    }

    @Override
    public void bindPhone(String phone, String code) {
        // Sends the code as entered. Nothing here checks that sendVerifyCode ran first or that the
        // phone matches the one that was texted.
        APIClient.Companion.getInstance().createService(AppApi.class).bindMobile(phone, code)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .to(AutoDispose.autoDisposable(bindLifecycle()))
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        BindPhoneView view = getView();
                        if (view != null) {
                            view.onBindSuccess();
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        BindPhoneView view = getView();
                        if (view != null) {
                            view.showMessage(code, msg);
                        }
                    }
                });
    }
}
