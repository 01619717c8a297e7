/*
 * Receives the result of the authorization started by LoginManager.authorizeWechat. On completion
 * it reads the account details the platform stored and passes them, with the same listener, to
 * bindWechatAccount, which continues through WechatRegisterCallback.
 */
package app.login;

import app.listener.WechatAuthListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lib.base.utils.LogUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WechatAuthCallback implements PlatformActionListener {
    public final Platform platform;
    public final WechatAuthListener listener;

    public WechatAuthCallback(Platform platform, WechatAuthListener listener) {
        this.platform = platform;
        this.listener = listener;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        this.listener.cancel();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // All values are read from the platform held in the field, not from the platform
        // parameter.
        String token = this.platform.getDb().getToken();
        String openid = this.platform.getDb().getUserId();
        String nickName = this.platform.getDb().getUserName();
        String avatar = this.platform.getDb().getUserIcon();
        String unionid = this.platform.getDb().get("unionid");
        LogUtils.d("unionid: " + unionid);
        LoginManager loginManager = LoginManager.INSTANCE;
        // Each check throws if the platform returned no value, so a missing token, id, unionid,
        // name or avatar stops the flow with an exception before any request is sent.
        Intrinsics.checkNotNullExpressionValue(token, "token");
        Intrinsics.checkNotNullExpressionValue(openid, "openid");
        Intrinsics.checkNotNullExpressionValue(unionid, "unionid");
        Intrinsics.checkNotNullExpressionValue(nickName, "openName");
        Intrinsics.checkNotNullExpressionValue(avatar, "openHead");
        loginManager.bindWechatAccount(token, openid, unionid, nickName, avatar, this.listener);
    }

    @Override
    public void onError(Platform platform, int action, Throwable th) {
        // A null throwable or null message falls back to a fixed text, so the listener always
        // receives a non-null message.
        String msg = th != null ? th.getMessage() : null;
        if (msg == null) {
            msg = "授权失败";
        }
        this.listener.onFailure(msg);
    }
}
