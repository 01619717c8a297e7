/*
 * Binds a grid of picked images plus an add tile, and reorders items while dragging. convert first
 * hides all three views so that a recycled holder shows only what the current item needs. It then
 * shows either the add layout, or the image together with its delete button. moveItem edits the
 * adapter's own data list in place.
 */
package com.module.dynamic.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.dynamic.R;
import com.module.dynamic.bean.ImgSelectBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.media2.ViewExtKt;

public final class ImgSelectAdapter extends BaseQuickAdapter<ImgSelectBean, BaseViewHolder> {


    public ImgSelectAdapter(@Nullable List<ImgSelectBean> data) {
        super(R.layout.dynamic_item_img_select, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ImgSelectBean item) {
        ViewExtKt.hide(helper.getView(R.id.iv_img));
        ViewExtKt.hide(helper.getView(R.id.iv_delete));
        ViewExtKt.hide(helper.getView(R.id.layout_add));

        //item.addView 为true 为添加layout
        if (item.isAddView()) {
            ViewExtKt.show(helper.getView(R.id.layout_add));
        } else {
            ViewExtKt.show(helper.getView(R.id.iv_img));
            ViewExtKt.show(helper.getView(R.id.iv_delete));
            ImageView iv = helper.getView(R.id.iv_img);
            if (item.getThumbnail() != null) {
                //把Bitmap为空 则换uri
                iv.setImageBitmap(item.getThumbnail());
            } else {
                iv.setImageURI(item.getImgUri());
            }
        }
    }

    public final void moveItem(int dragPos, int releasePos) {
        List<ImgSelectBean> list = getData();
        ImgSelectBean dragItem = list.get(dragPos);
        // Removing first shifts the later items down, so releasePos indexes the shortened list.
        // For example, [A,B,C] moved from 0 to 2 becomes [B,C] and then [B,C,A]. Both positions
        // must be within 0..size-1.
        list.remove(dragPos);
        list.add(releasePos, dragItem);
        notifyItemMoved(dragPos,releasePos);
    }
}
