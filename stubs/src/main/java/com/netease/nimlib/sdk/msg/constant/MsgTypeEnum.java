// Stand-in for NetEase NIM IM's MsgTypeEnum (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, notification, tip, custom
}
