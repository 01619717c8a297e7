/*
 * Shows another user's dynamic posts as image tiles: each String in the data list is an image
 * address, and convert loads it into the tile's image view with the loader setting 40.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media2.ImageLoader;

/**
 * 他人的动态
 */
public final class ProfileDynamicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProfileDynamicAdapter(List<String> data) {
        super(R.layout.mine_item_profile_dynamic, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        ImageLoader.loadImage(holder.getView(R.id.iv_img), item, 40);
    }

}
