/*
 * Turns the server reply to a third-party bind request into one onSuccess or onFailure call on the
 * WechatLogoutListener it holds. LoginManager.bindThirdParty subscribes a new instance for each
 * request.
 */
package app.login;

import callback.ApiCallback;
import app.listener.WechatLogoutListener;

import com.lib.network.entity.BaseResponseWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class BindCallback extends ApiCallback<BaseResponseWrapper<Object>> {
    public final WechatLogoutListener listener;

    public BindCallback(WechatLogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void failure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // code 1000 is handled as a success
        if (code == 1000) {
            this.listener.onSuccess();
        } else {
            this.listener.onFailure(msg);
        }
    }

    @Override
    public void success(BaseResponseWrapper<Object> baseResponseWrapper) {
        Intrinsics.checkNotNullParameter(baseResponseWrapper, "data");
        // A reply that arrives but does not report success still counts as a failure. The server
        // message is passed on, or a fixed fallback text when that message is null.
        if (baseResponseWrapper.success()) {
            this.listener.onSuccess();
            return;
        }
        String msg = baseResponseWrapper.getMsg();
        if (msg == null) {
            msg = "授权失败";
        }
        this.listener.onFailure(msg);
    }
}
