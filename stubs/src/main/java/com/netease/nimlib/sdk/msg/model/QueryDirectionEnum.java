// Stand-in for NetEase NIM IM's QueryDirectionEnum (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
