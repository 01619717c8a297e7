/*
 * Tells DiffUtil how to compare conversation entries when the list is replaced. Two entries are
 * the same row when both their user id and from-user id match. They are unchanged only when every
 * shown field also matches, and a change carries no payload, so a changed row binds again in full.
 */
package com.module.chat.page.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.lib.room.entity.ConversationEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DiffConversationCallback extends DiffUtil.ItemCallback<ConversationEntity> {
    @Override
    public boolean areItemsTheSame(ConversationEntity oldItem, ConversationEntity newItem) {
        return oldItem.getUserId() == newItem.getUserId()
                && oldItem.getFromUserId() == newItem.getFromUserId();
    }

    @Override
    public boolean areContentsTheSame(ConversationEntity oldItem, ConversationEntity newItem) {
        boolean value = oldItem.getUserId() == newItem.getUserId()
                && oldItem.getFromUserId() == newItem.getFromUserId()
                && oldItem.getMsgType() == newItem.getMsgType()
                && Intrinsics.areEqual(oldItem.getUserPic(), newItem.getUserPic())
                && oldItem.getStatus() == newItem.getStatus()
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                && Intrinsics.areEqual(oldItem.getSign(), newItem.getSign())
                && oldItem.getUserCertification() == newItem.getUserCertification()
                && oldItem.getLastActiveTime() == newItem.getLastActiveTime()
                && oldItem.getSex() == newItem.getSex()
                && oldItem.getCharmLevel() == newItem.getCharmLevel()
                && oldItem.getVipLevel() == newItem.getVipLevel()
                && Intrinsics.areEqual(oldItem.getRecentMsg(), newItem.getRecentMsg())
                && oldItem.getRecentTime() == newItem.getRecentTime()
                && Intrinsics.areEqual(oldItem.getTimeStamp(), newItem.getTimeStamp())
                && oldItem.getUnReadCount() == newItem.getUnReadCount()
                && oldItem.isAccostTip() == newItem.isAccostTip()
                && oldItem.isAccostMsg() == newItem.isAccostMsg()
                && oldItem.isSuperVip() == newItem.isSuperVip()
                && oldItem.getFreeze() == newItem.getFreeze()
                && oldItem.getAtTop() == newItem.getAtTop()
                && oldItem.getCreateTopTime() == newItem.getCreateTopTime()
                && oldItem.getSelected() == newItem.getSelected();
        return value;
    }

    @Override
    public Object getChangePayload(ConversationEntity oldItem, ConversationEntity newItem) {
        return null;
    }
}
