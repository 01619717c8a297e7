// Stand-in for NetEase NIM IM's MsgDirectionEnum (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
