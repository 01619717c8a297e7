/*
 * Tells a RecyclerView diff which follow rows belong to the same user and whether a row's shown
 * data has changed, with no partial-change payload.
 */
package com.module.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.lib.common.bean.FollowBean;

import java.util.Objects;

public final class DiffFollowBeanCallback extends DiffUtil.ItemCallback<FollowBean> {


    @Override
    public boolean areItemsTheSame(FollowBean oldItem, FollowBean newItem) {
        // Identity is the user id alone, so a row whose other fields change is treated as the same
        // row updated, not as a removal plus an insert.
        return oldItem.getUserid() == newItem.getUserid();
    }

    @Override
    public boolean areContentsTheSame(FollowBean oldItem, FollowBean newItem) {
        // Reference fields go through Objects.equals, so two null values count as equal instead of
        // throwing.
        return oldItem.getUserid() == newItem.getUserid()
                &&  oldItem.getCharmLevel() == newItem.getCharmLevel()
                &&  oldItem.getChatStatus() == newItem.getChatStatus()
                &&  Objects.equals(oldItem.getCity(), newItem.getCity())
                &&  Objects.equals(oldItem.getCover(), newItem.getCover())
                &&  oldItem.isFollow() == newItem.isFollow()
                &&  oldItem.getLastActiveTime() == newItem.getLastActiveTime()
                &&  Objects.equals(oldItem.getName(), newItem.getName())
                &&  oldItem.getSex() == newItem.getSex()
                &&  oldItem.getStatus() == newItem.getStatus()
                &&  oldItem.getUserCertification() == newItem.getUserCertification()
                &&  Objects.equals(oldItem.getUserPic(), newItem.getUserPic())
                &&  oldItem.getVideoChatPrice() == newItem.getVideoChatPrice()
                &&  oldItem.getVipLevel() == newItem.getVipLevel();
    }


    @Override
    public Object getChangePayload(FollowBean oldItem, FollowBean newItem) {
        // Returning null means no payload, so a changed row is rebound in full.
        return null;
    }

}
