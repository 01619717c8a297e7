/*
 * Shows the current user's photos, with the first row turned into an add tile; it shares its item
 * layout with ProfilePhotoOtherAdapter. Rows after the first load each UserPhotoListBean's picture
 * address. The bean at index 0 is not read, so its contents do not matter.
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

public final class ProfilePhotoSelfAdapter extends BaseQuickAdapter<UserPhotoListBean, BaseViewHolder> {

    public ProfilePhotoSelfAdapter(List<UserPhotoListBean> data) {
        super(R.layout.mine_item_profile_photo_self, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserPhotoListBean item) {
        // Position 0 is the add tile. The image view is hidden rather than cleared, so a picture
        // left over from a recycled row stays in it but out of sight.
        if (holder.getLayoutPosition() == 0) {
            ViewExtKt.show(holder.getView(R.id.layout_add));
            ViewExtKt.hide(holder.getView(R.id.iv_img));
        } else {
            ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getPicUrl(), 40);
            ViewExtKt.show(holder.getView(R.id.iv_img));
            ViewExtKt.hide(holder.getView(R.id.layout_add));
        }
    }

}
