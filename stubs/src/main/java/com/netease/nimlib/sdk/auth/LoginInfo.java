// Stand-in for NetEase NIM IM's LoginInfo (IM SDK, not served here): an account and its token.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private final String account;
    private final String token;
    private final String appKey;

    public LoginInfo(String account, String token) {
        this(account, token, null);
    }

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + ", appKey=" + appKey + '}';
    }

    /**
     * Only the app key can be added here; the SDK's builder also offers settings such as the
     * custom client type and auth type.
     */
    public static class LoginInfoBuilder {

        private final String account;
        private final String token;
        private String appKey;

        private LoginInfoBuilder(String account, String token) {
            this.account = account;
            this.token = token;
        }

        public static LoginInfoBuilder loginInfoDefault(String account, String token) {
            return new LoginInfoBuilder(account, token);
        }

        public LoginInfoBuilder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public LoginInfo build() {
            return new LoginInfo(account, token, appKey);
        }
    }
}
