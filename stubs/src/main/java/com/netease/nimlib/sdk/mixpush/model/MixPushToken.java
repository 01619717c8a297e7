// Stand-in for NetEase NIM IM's MixPushToken (IM SDK, not served here): a vendor push token.
package com.netease.nimlib.sdk.mixpush.model;

import java.io.Serializable;

public class MixPushToken implements Serializable {

    private final int type;
    private final String token;

    public MixPushToken(int type, String token) {
        this.type = type;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "MixPushToken{type=" + type + ", token=" + token + '}';
    }
}
