/*
 * Tells DiffUtil how home list entries compare. Entries that carry follow data are matched by user
 * id and their contents by a fixed set of follow fields, while entries without follow data are
 * matched only by item type.
 */
package com.module.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.module.home.bean.HomeEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DiffRecommendCallback extends DiffUtil.ItemCallback<HomeEntity> {

    @Override
    public boolean areItemsTheSame(HomeEntity oldItem, HomeEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both entries must carry follow data for the ids to be compared. If only one does, the
        // types decide, so two entries without follow data and of the same type count as one item.
        if (oldItem.getFollow() != null && newItem.getFollow() != null) {
            return oldItem.getFollow().getUserid() == newItem.getFollow().getUserid();
        } else
            return oldItem.getItemType() == newItem.getItemType();

    }

    @Override
    public boolean areContentsTheSame(HomeEntity oldItem, HomeEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returns false whenever either side lacks follow data, so such entries are always
        // reported as changed and rebound; string fields are compared with null-safe equality.
        return oldItem.getFollow() != null && newItem.getFollow() != null&&
                oldItem.getFollow().getUserid() == newItem.getFollow().getUserid() &&
                oldItem.getFollow().getCharmLevel() == newItem.getFollow().getCharmLevel() &&
                oldItem.getFollow().getChatStatus() == newItem.getFollow().getChatStatus() &&
                Intrinsics.areEqual(oldItem.getFollow().getCity(), newItem.getFollow().getCity()) &&
                Intrinsics.areEqual(oldItem.getFollow().getCover(), newItem.getFollow().getCover()) &&
                oldItem.getFollow().isFollow() == newItem.getFollow().isFollow() &&
                oldItem.getFollow().getLastActiveTime() == newItem.getFollow().getLastActiveTime() &&
                Intrinsics.areEqual(oldItem.getFollow().getName(), newItem.getFollow().getName()) &&
                oldItem.getFollow().getSex() == newItem.getFollow().getSex() &&
                oldItem.getFollow().getStatus() == newItem.getFollow().getStatus() &&
                oldItem.getFollow().getUserCertification() == newItem.getFollow().getUserCertification() &&
                Intrinsics.areEqual(oldItem.getFollow().getUserPic(), newItem.getFollow().getUserPic()) &&
                oldItem.getFollow().getVideoChatPrice() == newItem.getFollow().getVideoChatPrice() &&
                oldItem.getFollow().getVipLevel() == newItem.getFollow().getVipLevel();
    }

    @Override
    public Object getChangePayload(HomeEntity oldItem, HomeEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A null payload makes each change a full rebind of the row rather than a partial update.
        return null;
    }
}
