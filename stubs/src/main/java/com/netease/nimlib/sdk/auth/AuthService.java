// Stand-in for NetEase NIM IM's AuthService (IM SDK with a remote service; not served here). Login succeeds for
// any account given with a token (the app's server issued them); status observers see
// LOGINING and LOGINED, logout makes the status UNLOGIN. No other clients are ever online.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;

import java.util.UUID;

public class AuthService {

    private final String deviceId = UUID.randomUUID().toString();

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        int code = LocalIm.login(info);
        return code == 200 ? LocalFuture.success(info) : LocalFuture.<LoginInfo>failed(code);
    }

    public void logout() {
        LocalIm.logout();
    }

    public void exit() {
        LocalIm.logout();
    }

    public String getDeviceID() {
        return deviceId;
    }

    public int getKickedClientType() {
        return 0;
    }

    public int getKickedCustomClientType() {
        return 0;
    }

    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return LocalFuture.success(null);
    }

    public void killCore() {
    }

    public void killUI() {
    }

    public boolean openLocalCache(String account) {
        return account != null && account.length() > 0;
    }
}
