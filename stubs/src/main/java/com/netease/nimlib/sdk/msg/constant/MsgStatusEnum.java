// Stand-in for NetEase NIM IM's MsgStatusEnum (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
