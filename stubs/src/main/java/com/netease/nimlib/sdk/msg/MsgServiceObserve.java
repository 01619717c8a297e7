// Stand-in for NetEase NIM IM's MsgServiceObserve (IM SDK, not served here): registers observers of the in-memory IM (LocalIm).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;

import java.util.List;

/**
 * Unlike the SDK, where MsgServiceObserve is an interface obtained through NIMClient.getService,
 * this stub is a plain class: each method just hands the observer and the register flag to
 * LocalIm.observe under its own event key.
 */
public class MsgServiceObserve {

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_RECEIVE_MESSAGE, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_MSG_STATUS, observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_MESSAGE_RECEIPT, observer, register);
    }

    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_ATTACHMENT_PROGRESS, observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_BROADCAST_MESSAGE, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_CUSTOM_NOTIFICATION, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_REVOKE_MESSAGE, observer, register);
    }

    public void observeDeleteMsgSelf(Observer<IMMessage> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_DELETE_MSG_SELF, observer, register);
    }

    public void observeDeleteMsgSelfBatch(Observer<List<IMMessage>> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_DELETE_MSG_SELF_BATCH, observer, register);
    }

    public void observeRoamMsgHasMore(Observer<List<RoamMsgHasMoreOption>> observer, boolean register) {
        LocalIm.observe(LocalIm.EVENT_ROAM_MSG_HAS_MORE, observer, register);
    }
}
