/*
 * Compares UserTopInfo entries for DiffUtil. Items match by user id alone. Their content is
 * unchanged when the super-VIP flag, name, sex, picture and unread count all match.
 */
package com.module.chat.page.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.lib.common.bean.entity.UserTopInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DiffUserTopCallback extends DiffUtil.ItemCallback<UserTopInfo> {
    @Override
    public boolean areItemsTheSame(UserTopInfo oldItem, UserTopInfo newItem) {
        return oldItem.getUserid() == newItem.getUserid();
    }

    @Override
    public boolean areContentsTheSame(UserTopInfo oldItem, UserTopInfo newItem) {
        boolean value = oldItem.getUserid() == newItem.getUserid()
                && oldItem.isSuperVip() == newItem.isSuperVip()
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                && oldItem.getSex() == newItem.getSex()
                && Intrinsics.areEqual(oldItem.getUserPic(), newItem.getUserPic())
                && oldItem.getUserid() == newItem.getUserid()
                && oldItem.getUnReadCount() == newItem.getUnReadCount();
        return value;
    }

    @Override
    public Object getChangePayload(UserTopInfo oldItem, UserTopInfo newItem) {
        return null;
    }
}
