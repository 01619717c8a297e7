/*
 * Finishes a login made with credentials already stored on the device. On success it builds a
 * UserBean from the reply, tagged with the saved login type, hands it to UserSessionKt.login and
 * then tells the listener; a failure just forwards the message.
 */
package app.login;

import callback.ApiCallback;
import app.listener.LocalLoginListener;
import app.dialog.UserSessionKt;

import com.lib.base.user.UserBean;
import com.lib.common.login.bean.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTokenLoginCallback extends ApiCallback<LoginResponse> {
    public final String loginType;
    public final LocalLoginListener listener;

    public LocalTokenLoginCallback(String loginType, LocalLoginListener listener) {
        this.loginType = loginType;
        this.listener = listener;
    }

    @Override
    public void success(LoginResponse loginResponse) {
        // In the UserBean below, mask 1544 = 8 + 512 + 1024 sets bits 3, 9 and 10, so the null
        // fourth argument and the two trailing false flags take the constructor's defaults.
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
        // This runs only after UserSessionKt.login has been given the new user, so listener code
        // reacting to success comes after the session was stored.
        this.listener.onSuccess();
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.listener.onFailure(msg);
    }
}
