/*
 * Binds a user's video tiles. A video that is locked and has a nonzero gold price shows a lock
 * icon; every other video shows a play icon. Locked tiles load the cover through the loader
 * variant that takes extra options, while open tiles use the plain loader.
 */
package com.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.UserVideoListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media2.ImageLoader;

public final class VideoListAdapter extends BaseQuickAdapter<UserVideoListBean, BaseViewHolder> {

    public VideoListAdapter(List<UserVideoListBean> data) {
        super(R.layout.mine_item_photo_or_video, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserVideoListBean item) {
        // A locked video with a gold price of 0 counts as open, so it gets the play icon and the
        // plain cover.
        if (item.isLock() && item.getGold() != 0) {
            holder.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
            // The cover address and the value 40 match the open case; the remaining arguments are
            // fixed option values.
            ImageLoader.loadImageDefaults$default(holder.getView(R.id.iv_img), item.getVideoPic(), 0, 0, 40, false, false, 0, false, true,
                    0, 0, 3564, null);
        } else {
            holder.getView(R.id.iv_lock).setVisibility(View.GONE);
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getVideoPic(), 40);
        }
    }

}
