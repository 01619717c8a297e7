// Stand-in for NetEase NIM IM's AttachStatusEnum (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
