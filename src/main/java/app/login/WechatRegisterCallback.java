/*
 * Handles the server reply to a WeChat login. If the user must register, the WeChat details
 * captured at construction go to registerAccount with the "platform_wx" type and the listener
 * hears onNeedRegister. Otherwise the returned token and user id go to loginWithToken together
 * with the kept unionid.
 */
package app.login;

import callback.ApiCallback;
import app.listener.LoginListener;

import com.lib.common.login.bean.LoginTokenResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WechatRegisterCallback extends ApiCallback<LoginTokenResponse> {
    /**
     * openId also serves as the account name passed to registerAccount.
     */
    public final String openId;
    public final String openName;
    public final String openHead;
    public final String unionId;
    public final LoginListener listener;

    public WechatRegisterCallback(String openId, String openName, String openHead, String unionId, LoginListener listener) {
        this.openId = openId;
        this.openName = openName;
        this.openHead = openHead;
        this.unionId = unionId;
        this.listener = listener;
    }

    @Override
    public void success(LoginTokenResponse loginTokenResponse) {
        Intrinsics.checkNotNullParameter(loginTokenResponse, "data");
        if (loginTokenResponse.isRegister()) {
            LoginManager loginManager = LoginManager.INSTANCE;
            String token = loginTokenResponse.getToken();
            // checkNotNull throws when the reply lacks a token, in either branch.
            Intrinsics.checkNotNull(token);
            loginManager.registerAccount("platform_wx", token, this.openId, this.openName, this.openHead, this.unionId);
            this.listener.onNeedRegister();
        } else {
            LoginManager loginManager = LoginManager.INSTANCE;
            long userid = loginTokenResponse.getUserid();
            String token = loginTokenResponse.getToken();
            Intrinsics.checkNotNull(token);
            loginManager.loginWithToken(
                    "platform_wx",
                    userid,
                    token,
                    this.unionId,
                    this.listener
            );
        }
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.listener.onFailure(msg);
    }
}
