// Part of the stand-in for NetEase NIM IM (not served here): the messages MessageBuilder makes.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class LocalMessage implements IMMessage {

    private static final AtomicLong SERVER_IDS = new AtomicLong(System.currentTimeMillis());

    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private long time;
    private final MsgTypeEnum msgType;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String fromAccount;
    private String content;
    private MsgAttachment attachment;
    private String attachStr;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private String pushContent;
    private long serverId;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private boolean remoteRead;
    private String env;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.time = time;
    }

    /** Gives the message the server id and time the IM server would stamp on it. */
    public void stamp(long time) {
        this.time = time;
        if (serverId == 0) {
            serverId = SERVER_IDS.incrementAndGet();
        }
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    public void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    /** Turns a received message's attachment JSON into an attachment with the registered parser. */
    public void parseAttachment(MsgAttachmentParser parser) {
        if (attachment == null && attachStr != null && parser != null) {
            attachment = parser.parse(attachStr);
        }
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * This stub gives 1 for every message, unlike the real SDK, which reports the type of the
     * client that sent it.
     */
    @Override
    public int getFromClientType() {
        return 1;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = attachment == null ? null : attachment.toJson(false);
    }

    @Override
    public String getAttachStr() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    /**
     * Always false here; the real SDK reports whether the sender is on the blacklist.
     */
    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public boolean isSessionUpdate() {
        return true;
    }

    /**
     * Always false in this stub, whereas the real SDK reports whether an acknowledgement was
     * requested for the message.
     */
    @Override
    public boolean needMsgAck() {
        return false;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String toString() {
        return "IMMessage{uuid=" + uuid + ", sessionId=" + sessionId + ", type=" + msgType
                + ", status=" + status + ", direct=" + direct + ", time=" + time + '}';
    }
}
