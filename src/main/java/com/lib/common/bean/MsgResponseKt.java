/*
 * Bridges NetEase IM messages and the local chat table. asValue parses a message's attachment
 * JSON, DES-decrypts its myvalue string and parses that plaintext into a Value. asChatInfoEntity
 * then merges the Value's parameters with the IMMessage's own metadata into a new ChatInfoEntity.
 * upDataInfo refreshes the gift, card, call and status fields of an existing entity from a later
 * parameter set. In both conversions, stored status 5 marks a failure that can be resent, and 2
 * marks any other failure.
 */
package com.lib.common.bean;

import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.MD5Utils;
import com.lib.base.utils.StringUtils;
import com.lib.room.entity.ChatInfoEntity;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.crypto.DesUtil;

public final class MsgResponseKt {
    /**
     * Returns null when the Value has no parameters. Both value and message must be non-null,
     * because both are read before any check.
     */
    public static final ChatInfoEntity asChatInfoEntity(Value value, IMMessage message) {
        MsgParam param = value.getParam();
        if (param != null) {
            // The ids follow the message direction. For outgoing from 10 to 20, sendId is 10 and
            // recvId is 20. For incoming, the same param gives sendId 20 and recvId 10. from and
            // to are also stored unchanged.
            long sendId = message.getDirect() == MsgDirectionEnum.Out ? param.getFrom() : param.getTo();
            long recvId = message.getDirect() == MsgDirectionEnum.Out ? param.getTo() : param.getFrom();
            int code = value.getCode();
            long from = param.getFrom();
            long to = param.getTo();
            long sid = param.getSid();
            String content = param.getContent();
            String timeStamp = param.getTimeStamp();
            long energy = param.getEnergy();
            int integral = param.getIntegral();
            int iscard = param.getIscard();
            String cover = param.getCover();
            int giftid = param.getGiftid();
            int giftCount = param.getGiftCount();
            String giftName = param.getGiftName();
            String giftUrl = param.getGiftUrl();
            String showUrl = param.getShowUrl();
            int show = param.isShow();
            int comboSn = param.getComboSn();
            int blindBox = param.isBlindBox();
            String blindBoxPrizeDesc = param.getBlindBoxPrizeDesc();
            String blindBoxRewardDesc = param.getBlindBoxRewardDesc();
            // The blind box prize list is kept as a single JSON string, built by
            // JSONUtils.objToJson.
            String blindBoxPrizeListStr = JSONUtils.objToJson(param.getBlindBoxPrizeList());
            String userCardPic = param.getUserCardPic();
            String userCardIntro = param.getUserCardIntro();
            String userCardSign = param.getUserCardSign();
            String msgdesc = param.getMsgdesc();
            int endcode = param.getEndcode();
            long callTime = param.getCallTime();
            int call_type = param.getCall_type();
            long msgid = param.getMsgid();
            int sweetLevel = param.getSweetLevel();
            String title = param.getTitle();
            int height = param.getHeight();
            int width = param.getWidth();
            long size = param.getSize();
            int duration = param.getDuration();
            String path = param.getPath();
            // An MD5 of the content is stored only when StringUtils.wasHttp accepts the content;
            // in every other case contentMd5 is null.
            String contentMd5 = StringUtils.wasHttp(param.getContent()) ? MD5Utils.getMD5Value(param.getContent()) : null;
            String errorTips = param.getErrorTips();
            String uuid = message.getUuid();
            long time = message.getTime();
            // When the SDK reports fail, the server's msgstatus decides the value. FAIL_CAN_RESEND
            // (-1) gives 5, and anything else, even 1, gives 2. Every other SDK state stores the
            // enum's own value.
            int status = message.getStatus()==MsgStatusEnum.fail ? (param.getMsgstatus()==  MsgStatueType.FAIL_CAN_RESEND)? 5 :2 : message.getStatus().getValue();
            int direct = message.getDirect().getValue();
            int attachStatus = message.getAttachStatus().getValue();
            boolean needMsgAck = message.needMsgAck();
            String pushContent = message.getPushContent();
            boolean isRemoteRead = message.isRemoteRead();
            int fromClientType = message.getFromClientType();
            boolean isInBlackList = message.isInBlackList();
            long serverId = message.getServerId();
            boolean sessionUpdate = message.isSessionUpdate();
            // The fifth argument is fixed at 0, and the one after sessionUpdate is fixed at false.
            // The order must follow the ChatInfoEntity constructor exactly, because many
            // neighbouring arguments share a type and a swap would still compile.
            return new ChatInfoEntity(uuid, sendId, recvId, code, 0, from, to, sid, content, timeStamp, energy, integral, iscard, cover, giftid, giftCount, giftName, giftUrl, showUrl, show, comboSn, blindBox, blindBoxPrizeDesc, blindBoxRewardDesc, blindBoxPrizeListStr, userCardPic, userCardIntro, userCardSign, msgdesc, endcode, callTime, call_type, msgid, sweetLevel, title, time, status, direct, attachStatus, needMsgAck, pushContent, isRemoteRead, fromClientType, isInBlackList, serverId, sessionUpdate, false, height, width, size, duration, path, contentMd5, errorTips);
        }
        return null;
    }

    /**
     * Changes the given entity in place and returns that same object. The uuid, ids, content and
     * SDK metadata stay as they were; only the fields below are taken from param.
     */
    public static final ChatInfoEntity upDataInfo(ChatInfoEntity chatInfoEntity, MsgParam param) {
        chatInfoEntity.setEnergy(param.getEnergy());
        chatInfoEntity.setIntegral(param.getIntegral());
        chatInfoEntity.setIscard(param.getIscard());
        chatInfoEntity.setCover(param.getCover());
        chatInfoEntity.setGiftid(param.getGiftid());
        chatInfoEntity.setGiftCount(param.getGiftCount());
        chatInfoEntity.setGiftName(param.getGiftName());
        chatInfoEntity.setGiftUrl(param.getGiftUrl());
        chatInfoEntity.setShowUrl(param.getShowUrl());
        chatInfoEntity.setShow(param.isShow());
        chatInfoEntity.setComboSn(param.getComboSn());
        chatInfoEntity.setBlindBox(param.isBlindBox());
        chatInfoEntity.setBlindBoxPrizeDesc(param.getBlindBoxPrizeDesc());
        chatInfoEntity.setBlindBoxRewardDesc(param.getBlindBoxRewardDesc());
        chatInfoEntity.setBlindBoxPrizeListStr(JSONUtils.objToJson(param.getBlindBoxPrizeList()));
        chatInfoEntity.setUserCardPic(param.getUserCardPic());
        chatInfoEntity.setUserCardIntro(param.getUserCardIntro());
        chatInfoEntity.setUserCardSign(param.getUserCardSign());
        chatInfoEntity.setMsgdesc(param.getMsgdesc());
        chatInfoEntity.setEndCode(param.getEndcode());
        chatInfoEntity.setCallTime(param.getCallTime());
        chatInfoEntity.setCallType(param.getCall_type());
        // This uses msgstatus alone and ignores the SDK state. -1 gives 5, 0 gives 2, and any
        // other value, such as 1, gives 1.
        chatInfoEntity.setStatus((param.getMsgstatus()==  MsgStatueType.FAIL_CAN_RESEND)? 5 : param.getMsgstatus()==0? 2 :1);
        return chatInfoEntity;
    }

    /**
     * Returns null if the attachment parses to null, if its myvalue is null or empty, or if the
     * decrypted text parses to no MsgResponse.
     */
    public static final Value asValue(IMMessage message) {
        try {
            MsgResponseWrapper msgWrapper = JSONUtils.jsonToObj(message.getAttachStr(), MsgResponseWrapper.class);
            LogUtils.d("asValue msgWrapper:" + msgWrapper);
            Value value = null;
            boolean hasValue = true;
            CharSequence myvalue;
            // The assignment inside the condition reads myvalue once, and the length check means
            // an empty string is never passed to decryption.
            if (msgWrapper == null || (myvalue = msgWrapper.getMyvalue()) == null || myvalue.length() == 0) {
                hasValue = false;
            }
            if (hasValue) {
                String decryptDES = DesUtil.decryptDES(msgWrapper.getMyvalue());
                LogUtils.d("asValue decryptDES:" + decryptDES);
                MsgResponse msgResponse = JSONUtils.jsonToObj(decryptDES, MsgResponse.class);
                if (msgResponse != null) {
                    value = msgResponse.getValue();
                }
            }
            return value;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller as the same object rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
