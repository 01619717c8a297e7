/*
 * Shows another user's photos as tiles, using the same item layout as the self photo list but with
 * no add tile. Every row, including the first, loads its bean's picture address.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.UserPhotoListBean;
import com.module.mine.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class ProfilePhotoOtherAdapter extends BaseQuickAdapter<UserPhotoListBean, BaseViewHolder> {

    public ProfilePhotoOtherAdapter(List<UserPhotoListBean> data) {
        super(R.layout.mine_item_profile_photo_self, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserPhotoListBean item) {
        ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getPicUrl(), 40);
        // The shared layout also holds an add view, so each bind shows the image and hides the add
        // view. This keeps recycled rows consistent.
        ViewExtKt.show(holder.getView(R.id.iv_img));
        ViewExtKt.hide(holder.getView(R.id.layout_add));
    }

}
