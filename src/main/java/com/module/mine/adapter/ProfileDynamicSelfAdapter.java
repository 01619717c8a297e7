/*
 * Shows the current user's own dynamic posts as image tiles, with the first row turned into an add
 * tile instead of a picture. The data list holds image addresses. The string at index 0 is never
 * loaded, so its value does not matter.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

/**
 * 自己的动态
 */
public final class ProfileDynamicSelfAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProfileDynamicSelfAdapter(List<String> data) {
        super(R.layout.mine_item_profile_dynamic_self, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        // Both views are set on every bind because recycled holders keep the visibility from their
        // last row. Without this, an add tile could sit over a picture, or the other way round.
        if (holder.getLayoutPosition() == 0) {
            ViewExtKt.show(holder.getView(R.id.layout_add));
            ViewExtKt.hide(holder.getView(R.id.iv_img));
        } else {
            ImageLoader.loadImage(holder.getView(R.id.iv_img), item, 40);
            ViewExtKt.show(holder.getView(R.id.iv_img));
            ViewExtKt.hide(holder.getView(R.id.layout_add));
        }
    }

}
