/*
 * Shows a user's photos as a grid that can switch into a multi-select edit mode. The editMode flag
 * decides whether each row shows a chosen or unchosen marker, and the chosen state is kept on each
 * UserPhotoListBean. The caller toggles rows with setChoseOrUnChose or selectAll, reads the chosen
 * file ids with getChoseIds, and then drops those rows with removeChosen.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.UserPhotoListBean;
import com.module.mine.R;

import java.util.ArrayList;
import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class EditPhotoAdapter extends BaseQuickAdapter<UserPhotoListBean, BaseViewHolder> {

    /**
     * Assigning this field directly does not redraw rows; only setEditMode refreshes the list.
     */
    public boolean editMode;

    public EditPhotoAdapter(List<UserPhotoListBean> list) {
        super(R.layout.mine_item_edit_photo, list);
    }

    public final boolean getEditMode() {
        return editMode;
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row is rebound because each one must show or hide its marker.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, UserPhotoListBean item) {
        ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getPicUrl(), 40);

        if (editMode) {
            ViewExtKt.show(holder.getView(R.id.iv_chose));
            if (item.isChose()) {
                holder.setImageResource(R.id.iv_chose, R.drawable.ic_circle_edit_chose);
            } else {
                holder.setImageResource(R.id.iv_chose, R.drawable.ic_circle_edit_unchose);
            }
        } else {
            ViewExtKt.hide(holder.getView(R.id.iv_chose));
        }
    }

    /**
     * Marks every item as chosen but never clears any, so calling it twice leaves all items
     * chosen.
     */
    public final void selectAll() {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            UserPhotoListBean item = getData().get(i);
            item.setChose(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips the chosen flag of the item at this position and rebinds only that row. An index
     * outside the data throws.
     */
    public final void setChoseOrUnChose(int position) {
        UserPhotoListBean item = getData().get(position);
        boolean chose = !item.isChose();
        item.setChose(chose);
        notifyItemChanged(position);
    }

    public final String getChoseIds() {
        String choseIds = "";
        for (UserPhotoListBean item : getData()) {
            if (item.isChose()) {
                // Each id is followed by a comma, for example ids 5 and 9 give "5,9," here.
                choseIds = choseIds + item.getFileId() + ",";
            }
        }

        if (choseIds.length() == 0) {
            return "";
        } else {
            // The trailing comma is cut, so "5,9," becomes "5,9". When nothing is chosen the
            // result is an empty string.
            return choseIds.substring(0,choseIds.length()-1);
        }
    }

    public final void removeChosen() {
        // Chosen items are collected first so that the data list is not changed while the loop
        // above walks it.
        List<UserPhotoListBean> chosen = new ArrayList<>();
        for (UserPhotoListBean item : getData()) {
            if (item.isChose()) {
                chosen.add(item);
            }
        }

        for (UserPhotoListBean item : chosen) {
            remove(item);
        }
    }
}
