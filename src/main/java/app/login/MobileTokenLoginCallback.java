/*
 * Handles the reply to a phone-token login. A user who must register is sent to the registration
 * screen, a known user is logged in with a second request, and failures go straight to the
 * listener.
 */
package app.login;

import callback.ApiCallback;
import app.listener.LoginListener;

import com.lib.common.login.bean.LoginTokenResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MobileTokenLoginCallback extends ApiCallback<LoginTokenResponse> {
    public final LoginListener listener;

    public MobileTokenLoginCallback(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(LoginTokenResponse loginTokenResponse) {
        Intrinsics.checkNotNullParameter(loginTokenResponse, "data");
        // When isRegister is set, the token and username feed registerAccount and the listener
        // hears onNeedRegister instead of onSuccess.
        if (loginTokenResponse.isRegister()) {
            LoginManager loginManager = LoginManager.INSTANCE;
            String token = loginTokenResponse.getToken();
            // checkNotNull throws if the reply lacks a token or username, so a partial reply ends
            // in an exception rather than a null registration value.
            Intrinsics.checkNotNull(token);
            String username = loginTokenResponse.getUsername();
            Intrinsics.checkNotNull(username);
            LoginManager.registerAccount$default(loginManager, "mobile_fast", token, username, "", null, null, 48, null);
            this.listener.onNeedRegister();
        } else {
            LoginManager loginManager = LoginManager.INSTANCE;
            // Otherwise the same token is exchanged through loginWithToken, which later reports
            // onSuccess or onFailure to this listener.
            long userid = loginTokenResponse.getUserid();
            String token = loginTokenResponse.getToken();
            Intrinsics.checkNotNull(token);
            loginManager.loginWithToken(
                    "mobile_fast",
                    userid,
                    token,
                    "",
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
