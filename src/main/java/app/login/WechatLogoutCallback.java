/*
 * Receives the result of the re-authorization started by LoginManager.clearWechatAuth. On
 * completion it reads the token, openid, nickname and unionid from the platform held in the field
 * and binds them to the current account through bindThirdParty. That outcome reaches the same
 * listener through BindCallback, while a cancel or error is reported here directly.
 */
package app.login;

import app.listener.WechatLogoutListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lib.base.utils.LogUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WechatLogoutCallback implements PlatformActionListener {
    public final Platform platform;
    public final WechatLogoutListener listener;

    public WechatLogoutCallback(Platform platform, WechatLogoutListener listener) {
        this.platform = platform;
        this.listener = listener;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        this.listener.cancel();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        String token = this.platform.getDb().getToken();
        String openid = this.platform.getDb().getUserId();
        String nickName = this.platform.getDb().getUserName();
        this.platform.getDb().getUserIcon();
        String unionid = this.platform.getDb().get("unionid");
        LogUtils.d("unionid: " + unionid);
        LoginManager loginManager = LoginManager.INSTANCE;
        // The checks run before the call, so an absent openid, nickname, token or unionid ends
        // here with an exception and no bind request is made.
        Intrinsics.checkNotNullExpressionValue(openid, "openid");
        Intrinsics.checkNotNullExpressionValue(nickName, "nickName");
        Intrinsics.checkNotNullExpressionValue(token, "token");
        Intrinsics.checkNotNullExpressionValue(unionid, "unionid");
        loginManager.bindThirdParty(openid, nickName, token, unionid, this.listener);
    }

    @Override
    public void onError(Platform platform, int action, Throwable th) {
        // Only a message exactly equal to WechatClientNotExistException gets its own fixed text.
        // Any other error forwards its message, or a fixed fallback when the throwable or its
        // message is null.
        if (Intrinsics.areEqual(th != null ? th.getMessage() : null, "WechatClientNotExistException")) {
            this.listener.onFailure("请先安装微信客户端");
            return;
        }
        String msg = th != null ? th.getMessage() : null;
        if (msg == null) {
            msg = "授权失败";
        }
        this.listener.onFailure(msg);
    }
}
