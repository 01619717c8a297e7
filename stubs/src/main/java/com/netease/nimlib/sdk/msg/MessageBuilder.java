// Stand-in for NetEase NIM IM's MessageBuilder (IM SDK, not served here).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    /** A message with only a session and a time, used as the anchor of a query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, content, attachment, null, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        return createCustomMessage(sessionId, sessionType, content, attachment, config, null);
    }

    /**
     * nosTokenSceneKey is ignored here; the SDK uses it to pick the upload scene for the
     * attachment's files.
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config,
                                                String nosTokenSceneKey) {
        LocalMessage message = new LocalMessage(sessionId, sessionType, MsgTypeEnum.custom, System.currentTimeMillis());
        message.setFromAccount(LocalIm.getAccount());
        message.setContent(content);
        message.setAttachment(attachment);
        message.setConfig(config);
        return message;
    }
}
