/*
 * Merges newer conversation data into an existing ConversationEntity in place, from either another
 * ConversationEntity or a UserInfoEntity. The static entry points copy only when userId and
 * fromUserId both match, and they return the same target object whether or not anything changed.
 * The copying itself is done by updateInfo and updateUser, which the static methods reach through
 * INSTANCE.
 */
package com.lib.room.transform;

import com.lib.room.entity.ConversationEntity;
import com.lib.room.entity.UserInfoEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TransformerUtils {

    /**
     * The only instance, since the constructor is private; the static methods use it to call the
     * copy helpers.
     */
    public static final TransformerUtils INSTANCE = new TransformerUtils();

    private TransformerUtils() {
    }

    public static final ConversationEntity updateConvert(ConversationEntity oldData, ConversationEntity nowData) {
        Intrinsics.checkNotNullParameter(oldData, "oldData");
        Intrinsics.checkNotNullParameter(nowData, "nowData");
        //先匹配相同的id
        if (oldData.getUserId() == nowData.getUserId() && oldData.getFromUserId() == nowData.getFromUserId()) {
            INSTANCE.updateInfo(oldData, nowData);
        }
        return oldData;
    }

    /**
     * Overwrites the target's profile, message, unread, pin and selection fields with those of
     * data; fields not set here, such as both ids, keep their old values.
     */
    public final void updateInfo(ConversationEntity conversationEntity, ConversationEntity data) {
        Intrinsics.checkNotNullParameter(conversationEntity, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");

        conversationEntity.setMsgType(data.getMsgType());
        conversationEntity.setUserPic(data.getUserPic());
        conversationEntity.setStatus(data.getStatus());
        conversationEntity.setName(data.getName());
        conversationEntity.setSign(data.getSign());
        conversationEntity.setUserCertification(data.getUserCertification());
        conversationEntity.setLastActiveTime(data.getLastActiveTime());
        conversationEntity.setSex(data.getSex());
        conversationEntity.setCharmLevel(data.getCharmLevel());
        conversationEntity.setVipLevel(data.getVipLevel());
        conversationEntity.setRecentMsg(data.getRecentMsg());
        conversationEntity.setRecentTime(data.getRecentTime());
        conversationEntity.setTimeStamp(data.getTimeStamp());
        conversationEntity.setUnReadCount(data.getUnReadCount());
        conversationEntity.setAccostTip(data.isAccostTip());
        conversationEntity.setAccostMsg(data.isAccostMsg());
        conversationEntity.setSuperVip(data.isSuperVip());
        conversationEntity.setFreeze(data.getFreeze());
        conversationEntity.setAtTop(data.getAtTop());
        conversationEntity.setCreateTopTime(data.getCreateTopTime());
        conversationEntity.setSelected(data.getSelected());
    }

    /**
     * Copies only profile fields; the conversation's recent message, times, unread count, pin and
     * selection state are left as they were.
     */
    public final void updateUser(ConversationEntity conversationEntity, UserInfoEntity data) {
        Intrinsics.checkNotNullParameter(conversationEntity, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");

        conversationEntity.setUserPic(data.getUserPic());
        conversationEntity.setStatus(data.getStatus());
        conversationEntity.setName(data.getName());
        conversationEntity.setSign(data.getSign());
        conversationEntity.setUserCertification(data.getUserCertification());
        conversationEntity.setLastActiveTime(data.getLastActiveTime());
        conversationEntity.setSex(data.getSex());
        conversationEntity.setCharmLevel(data.getCharmLevel());
        conversationEntity.setVipLevel(data.getVipLevel());
        conversationEntity.setSuperVip(data.isSuperVip());
        conversationEntity.setFreeze(data.getFreeze());
        conversationEntity.setAccostMsg(data.isAccostMsg());

        // msgType is derived, not copied: isAccostMsg() equal to 1 gives 6, and any other value,
        // such as 0, gives 3.
        conversationEntity.setMsgType(data.isAccostMsg() == 1 ? 6 : 3);

    }

    public static final ConversationEntity updateMatchedUser(ConversationEntity data, UserInfoEntity userInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // Same rule as updateConvert, applied through updateUser, so a match also resets msgType
        // from the accost flag.
        if (data.getUserId() == userInfo.getUserId() && data.getFromUserId() == userInfo.getFromUserId()) {
            INSTANCE.updateUser(data, userInfo);
        }
        return data;
    }
}
