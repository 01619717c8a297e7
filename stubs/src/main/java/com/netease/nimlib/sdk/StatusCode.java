// Stand-in for NetEase NIM IM's StatusCode (IM SDK, not served here): the client's online status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID(0, "invalid"),
    UNLOGIN(1, "not logged in"),
    NET_BROKEN(2, "network broken"),
    CONNECTING(3, "connecting"),
    LOGINING(4, "logging in"),
    SYNCING(5, "syncing data"),
    LOGINED(6, "logged in"),
    KICKOUT(7, "kicked out by another client"),
    KICK_BY_OTHER_CLIENT(8, "kicked out by another client of the same account"),
    FORBIDDEN(9, "account forbidden"),
    VER_ERROR(10, "version error"),
    PWD_ERROR(11, "user name or password wrong");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** Statuses after which the app has to log in again itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }
}
