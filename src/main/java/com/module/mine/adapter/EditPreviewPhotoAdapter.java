/*
 * Binds each photo entry of the profile-edit preview grid into the mine_item_profile_edit_photo
 * layout. An entry flagged as the add slot shows the fl_add overlay. Any other entry hides the
 * overlay and loads its picture URL into iv_img.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.UserPhotoListBean;

import java.util.List;

import app.media2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.media2.ViewExtKt;

public final class EditPreviewPhotoAdapter extends BaseQuickAdapter<UserPhotoListBean, BaseViewHolder> {

    public EditPreviewPhotoAdapter(List<UserPhotoListBean> list) {
        super(R.layout.mine_item_profile_edit_photo, list);

    }

    @Override
    public void convert(BaseViewHolder holder, UserPhotoListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both branches set fl_add's visibility because holders are recycled between add rows and
        // photo rows.
        if (item.isAdd()) {
            ViewExtKt.show(holder.getView(R.id.fl_add));
        } else {
            ViewExtKt.hide(holder.getView(R.id.fl_add));
            ImageLoader.load(getContext(), item.getPicUrl(), holder.getView(R.id.iv_img));
        }
    }
}
