// Stand-in for NetEase NIM IM's MsgAttachmentParser (IM SDK, not served here).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
