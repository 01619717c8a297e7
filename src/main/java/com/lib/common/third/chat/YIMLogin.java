/*
 * Wraps IM SDK client setup and login around the app user's stored IM credentials. initClient
 * reads the app key and builds auto-login info from UserHelper only when the app user is logged
 * in, then passes both to NIMClient.init. The loginIM overloads form a chain. The
 * no-argument-credential version checks the current SDK status. The account/token version
 * validates the strings into a LoginInfo. The LoginInfo version calls the auth provider and relays
 * each outcome. Every callback parameter may be null, and each relay checks it before use.
 */
package com.lib.common.third.chat;

import android.app.Application;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.third.chat.provider.AuthServiceProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

import config.AppKeyReader;

import kotlin.jvm.internal.Intrinsics;

public final class YIMLogin {
    public static final YIMLogin INSTANCE = new YIMLogin();
    private YIMLogin() {

    }

    /**
     * @param appKey 配置文件中的appKey
     */

    public static final LoginInfo getLoginInfo(String appKey){
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        // Yields null when the app user is not logged in, and initClient then passes that null
        // login info into NIMClient.init.
        LoginInfo loginInfo = UserHelper.loginSuccess()?new LoginInfo(UserHelper.getYXAccount(),UserHelper.getYXLoginToken(), appKey) : null;
        return loginInfo;
    }

    public static final void initClient(Application application){
        Intrinsics.checkNotNullParameter(application, "application");
        String app_key = AppKeyReader.readAppKey(application);
        // Throws if the reader returned null, before any SDK call is made.
        Intrinsics.checkNotNullExpressionValue(app_key, "readAppKey");
        LoginInfo loginInfo = INSTANCE.getLoginInfo(app_key);
        SDKOptions options = new SDKOptions();
        options.appKey = app_key;
        NIMClient.init(application, loginInfo, options);
    }

    public static final String getSDKVersion() {
        return NIMClient.getSDKVersion();
    }

    public static final void logout() {
        AuthServiceProvider.INSTANCE.logout();
    }

    public static final LoginInfo getYXLoginInfo(String IMAccount, String IMToken){
        LoginInfo loginInfo = null;
        // Both strings must be non-null and non-empty, otherwise null is returned, which the
        // loginIM callers turn into failure code 302. The app key here comes from YIMUtils, not
        // from AppKeyReader as in initClient.
        if (IMAccount != null && !(IMAccount.length() == 0) && IMToken != null && !(IMToken.length() == 0)) {
            String app_key = YIMUtils.INSTANCE.getApp_Key();
            loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(IMAccount, IMToken).withAppKey(app_key).build();
        }
        return loginInfo;
    }

    public static final void openLocalCache(String account){
        Intrinsics.checkNotNullParameter(account, "account");
        AuthServiceProvider.INSTANCE.openLocalCache(account);
    }

    public static final StatusCode getStatus() {
        StatusCode statusCode = NIMClient.getStatus();
        Intrinsics.checkNotNullExpressionValue(statusCode, "getStatus()");
        return statusCode;
    }

    /**
     * client must be non-null; requestCallback may be null, in which case the kick result is
     * dropped.
     */
    public static final void kickOtherClient(OnlineClient client, final  RequestCallback<Void> requestCallback){
        Intrinsics.checkNotNullParameter(client, "client");
        AuthServiceProvider.INSTANCE.kickOtherClient(client).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if(requestCallback != null) {
                    requestCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                if(requestCallback != null) {
                    requestCallback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if(requestCallback != null) {
                    requestCallback.onException(exception);
                }
            }
        });
    }

    public static final void loginIM(final RequestCallback<LoginInfo> loginCallback) {
        StatusCode statusCode = getStatus();
        // The default branch covers every status not listed below and starts a fresh login. The
        // listed states skip login entirely.
        switch (statusCode){
            default:
                // Without stored IM credentials, the caller gets failure 302 and no login is
                // attempted.
                if(UserHelper.yxLoginSuccess()) {
                    LogUtils.d(("YXAccount: "+ UserHelper.getYXAccount()));
                    YIMLogin.INSTANCE.loginIM(UserHelper.getYXAccount(), UserHelper.getYXLoginToken(), loginCallback);
                }else{
                    if(loginCallback != null) {
                        loginCallback.onFailed(302);
                    }
                }
                break;
            // Logging in, logged in, syncing or connecting all report success at once. The info is
            // rebuilt from the stored account and token, without calling the auth provider.
            case LOGINING:
            case LOGINED:
            case SYNCING:
            case CONNECTING:
                if(loginCallback != null) {
                    loginCallback.onSuccess(getYXLoginInfo(UserHelper.getYXAccount(), UserHelper.getYXLoginToken()));
                }
                break;
        }
    }

    /**
     * @param IMAccount       用户ID
     * @param IMToken       IM token
     * @param loginCallback 回调
     */

    public static final void loginIM(String IMAccount, String IMToken,final RequestCallback<LoginInfo> loginCallback){
        LogUtils.d(("loginIM: "+"account："+IMAccount));
        LoginInfo loginInfo = getYXLoginInfo(IMAccount, IMToken);
        // A missing or empty account or token ends here with failure 302, the same code as the
        // no-credentials path.
        if (loginInfo == null) {
            if (loginCallback != null) {
                loginCallback.onFailed(302);
            }
        } else {
            loginIM(loginInfo, loginCallback);
        }
    }

    public static final  void loginIM(LoginInfo loginInfo, final RequestCallback<LoginInfo> loginCallback){
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        LogUtils.d(("loginIM: "+"loginInfo："+loginInfo + "  appKey:"+loginInfo.getAppKey()));
        // Each outcome is logged and then forwarded unchanged to loginCallback when that is
        // non-null. On success, callers receive the LoginInfo the provider returns.
        AuthServiceProvider.INSTANCE.login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                LogUtils.d(("loginIM: "+"onSuccess :result"+info));
                if(loginCallback != null) {
                    loginCallback.onSuccess(info);
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d(("loginIM: "+"onFailed :code"+code));
                if(loginCallback != null) {
                    loginCallback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                LogUtils.d(("loginIM: "+"onException :exception"+(throwable != null? throwable.getMessage() : null)));
                if(loginCallback != null) {
                    loginCallback.onException(throwable);
                }
            }
        });
    }
}
