// Stand-in for NetEase NIM IM's MsgAttachment (IM SDK, not served here): a message's attachment, kept as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
