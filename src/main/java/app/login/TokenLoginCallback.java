/*
 * Completes a login once the server returns a LoginResponse. It builds a UserBean tagged with the
 * caller's login type, stores it through UserSessionKt.login and then notifies the LoginListener;
 * failures forward only the message.
 */
package app.login;

import callback.ApiCallback;
import app.listener.LoginListener;
import app.dialog.UserSessionKt;

import com.lib.base.user.UserBean;
import com.lib.common.login.bean.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TokenLoginCallback extends ApiCallback<LoginResponse> {
    public final String loginType;
    public final LoginListener listener;

    public TokenLoginCallback(String loginType, LoginListener listener) {
        this.loginType = loginType;
        this.listener = listener;
    }

    @Override
    public void success(LoginResponse loginResponse) {
        // Mask 1544 = 8 + 512 + 1024 sets bits 3, 9 and 10, so the null fourth argument and both
        // false flags below are placeholders that UserBean replaces with its defaults.
        Intrinsics.checkNotNullParameter(loginResponse, "data");
        // Kotlin default-arguments constructor: the mask marks arguments that keep their defaults
        UserSessionKt.login(new UserBean(
                this.loginType,
                loginResponse.getLoginToken(),
                loginResponse.getUserid(),
                null,
                loginResponse.getSessionKey(),
                loginResponse.getSex(),
                loginResponse.getYxAccount(),
                loginResponse.getYxLoginToken(),
                loginResponse.getAdmin(),
                false,
                false, 1544, null
        ));
        this.listener.onSuccess();
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.listener.onFailure(msg);
    }
}
