/*
 * Starts the login and account-binding flows and hands each asynchronous outcome to one of the
 * callback classes in this package. Network flows create a service through APIClient, compose
 * ioToMainTransformer plus an unwrap or check transformer, and subscribe a callback that holds the
 * caller's listener. WeChat flows go through the ShareSDK Platform first; its action callback then
 * calls back into bindWechatAccount or bindThirdParty here. A reply that asks for registration
 * ends in registerAccount. Every method is static, and INSTANCE is the class's only field.
 */
package app.login;

import app.api.ChatApi;
import app.listener.LocalLoginListener;
import app.listener.LoginListener;
import app.listener.WechatAuthListener;
import app.listener.WechatLogoutListener;
import app.api.LoginApi;
import app.network.ResponseTransformers;
import app.route.RouteNavigator;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lib.base.user.UserHelper;
import com.lib.network.APIClient;

import kotlin.jvm.internal.Intrinsics;

public final class LoginManager {

    /**
     * Shared instance that the callbacks call through. Because every method is static, calling
     * through it behaves the same as calling on the class.
     */
    public static final LoginManager INSTANCE = new LoginManager();

    // Kotlin default-arguments bridge: each set mask bit replaces openName, openHead or unionid with ""
    public static void registerAccount$default(
            LoginManager loginManager,
            String loginType,
            String registerToken,
            String account,
            String openName,
            String openHead,
            String unionid,
            int mask,
            Object marker) {
        // MobileTokenLoginCallback passes mask 48 = 0x10 | 0x20, so its null openHead and unionid
        // become "" before registerAccount's null checks, while its own "" openName passes through
        // unchanged.
        loginManager.registerAccount(
                loginType,
                registerToken,
                account,
                (mask & 8) != 0 ? "" : openName,
                (mask & 0x10) != 0 ? "" : openHead,
                (mask & 0x20) != 0 ? "" : unionid
        );
    }

    /**
     * Called from WechatLogoutCallback with the details the platform returned. It sends them to
     * ChatApi.bindWx with a leading 0 and reports through BindCallback.
     */
    public static void bindThirdParty(
            String openId,
            String openName,
            String accessToken,
            String unionid,
            WechatLogoutListener listener) {
        Intrinsics.checkNotNullParameter(openId, "openId");
        Intrinsics.checkNotNullParameter(openName, "openName");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(unionid, "unionid");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Unlike the login calls, this chain uses checkResponseTransformer, so BindCallback
        // receives the whole BaseResponseWrapper and decides success from it.
        APIClient.Companion.getInstance().createService(ChatApi.class)
                .bindWx(0, openId, openName, accessToken, unionid)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.checkResponseTransformer())
                .subscribe(new BindCallback(listener));
    }

    /**
     * Final step shared by the phone and WeChat flows once the server knows the user. It exchanges
     * loginToken and userId for a LoginResponse, and TokenLoginCallback stores the session under
     * loginType. unionid may be "", as the phone flow passes it.
     */
    public static void loginWithToken(
            String loginType,
            long userId,
            String loginToken,
            String unionid,
            LoginListener listener) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        Intrinsics.checkNotNullParameter(loginToken, "loginToken");
        Intrinsics.checkNotNullParameter(unionid, "unionid");
        Intrinsics.checkNotNullParameter(listener, "listener");

        APIClient.Companion.getInstance().createService(LoginApi.class)
                .loginByToken(loginToken, userId, unionid)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new TokenLoginCallback(loginType, listener));
    }

    /**
     * Logs in again with the token, user id and login type that UserHelper returns, always with an
     * empty unionid. It reports through LocalTokenLoginCallback, which takes a LocalLoginListener
     * rather than a LoginListener.
     */
    public static void loginWithLocalToken(LocalLoginListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        String loginToken = UserHelper.getLoginToken();
        long userId = UserHelper.getUserId();
        String loginType = UserHelper.getLoginType();

        APIClient.Companion.getInstance().createService(LoginApi.class)
                .loginByToken(loginToken, userId, "")
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new LocalTokenLoginCallback(loginType, listener));
    }

    /**
     * Phone-token entry point. The reply's isRegister flag decides whether
     * MobileTokenLoginCallback opens registration or chains into loginWithToken with the
     * "mobile_fast" type.
     */
    public static void loginWithMobileToken(String token, LoginListener listener) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(listener, "listener");

        APIClient.Companion.getInstance().createService(LoginApi.class)
                .loginByMobileToken(token)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new MobileTokenLoginCallback(listener));
    }

    /**
     * Despite the bind wording, this calls loginByThirdParty with only openId, token and unionid.
     * openName and openHead are kept in WechatRegisterCallback, for the registration screen in
     * case the server asks for registration.
     */
    public static void bindWechatAccount(
            String token,
            String openId,
            String unionid,
            String openName,
            String openHead,
            LoginListener listener) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(openId, "openId");
        Intrinsics.checkNotNullParameter(unionid, "unionid");
        Intrinsics.checkNotNullParameter(openName, "openName");
        Intrinsics.checkNotNullParameter(openHead, "openHead");
        Intrinsics.checkNotNullParameter(listener, "listener");

        APIClient.Companion.getInstance().createService(LoginApi.class)
                .loginByThirdParty(0, openId, token, unionid)
                .compose(ResponseTransformers.ioToMainTransformer())
                .compose(ResponseTransformers.unwrapTransformer())
                .subscribe(new WechatRegisterCallback(openId, openName, openHead, unionid, listener));
    }

    /**
     * Makes no network call; it only opens the extra-details screen through RouteNavigator.
     * Callers must still report onNeedRegister themselves, as both register-aware callbacks do,
     * and all six values must be non-null.
     */
    public static void registerAccount(
            String loginType,
            String registerToken,
            String account,
            String openName,
            String openHead,
            String unionid) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        Intrinsics.checkNotNullParameter(registerToken, "registerToken");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(openName, "openName");
        Intrinsics.checkNotNullParameter(openHead, "openHead");
        Intrinsics.checkNotNullParameter(unionid, "unionid");

        RouteNavigator.openAdditional(
                loginType,
                registerToken,
                account,
                openName,
                openHead,
                unionid
        );
    }

    /**
     * Drops any stored WeChat account and then requests the user again through showUser. On
     * completion, WechatLogoutCallback binds the returned account through bindThirdParty.
     */
    public static void clearWechatAuth(WechatLogoutListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform == null) {
            listener.onFailure("初始化失败");
            return;
        }
        platform.removeAccount(true);
        // The listener must be attached before showUser(null) starts the request, since the result
        // is delivered to it.
        platform.setPlatformActionListener(new WechatLogoutCallback(platform, listener));
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    /**
     * Starts WeChat login. It fails early when the platform is null or the client is not valid. It
     * removes an authorization that is still valid, and then WechatAuthCallback carries the result
     * into bindWechatAccount.
     */
    public static void authorizeWechat(WechatAuthListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform == null) {
            listener.onFailure("初始化失败");
            return;
        }
        if (!platform.isClientValid()) {
            listener.onFailure("请先安装客户端");
            return;
        }
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new WechatAuthCallback(platform, listener));
        platform.SSOSetting(false);
        platform.showUser(null);
    }
}
