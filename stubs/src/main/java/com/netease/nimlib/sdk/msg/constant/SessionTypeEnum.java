// Stand-in for NetEase NIM IM's SessionTypeEnum (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System
}
