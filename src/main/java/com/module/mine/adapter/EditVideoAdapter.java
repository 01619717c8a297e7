/*
 * Shows a user's videos by their cover images and supports a multi-select edit mode. The editMode
 * flag decides whether each row shows a chosen or unchosen marker, and the chosen state lives on
 * each UserVideoListBean. Callers toggle rows, select all, read the chosen file ids as a
 * comma-joined string and then remove the chosen rows, in that order.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.UserVideoListBean;

import java.util.ArrayList;
import java.util.List;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class EditVideoAdapter extends BaseQuickAdapter<UserVideoListBean, BaseViewHolder> {

    /**
     * Writing the field directly skips the refresh that setEditMode does.
     */
    public boolean editMode;

    public EditVideoAdapter(List<UserVideoListBean> list) {
        super(R.layout.mine_item_edit_video, list);
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, UserVideoListBean item) {
        // The thumbnail comes from the video's cover picture, not from the video itself.
        ImageLoader.loadImage(holder.getView(R.id.iv_img), item.getVideoPic(), 40);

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
     * Only sets items to chosen; it never clears them.
     */
    public final void selectAll() {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            UserVideoListBean item = getData().get(i);
            item.setChose(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one item's chosen flag and rebinds just that row. The position must be a valid
     * index.
     */
    public final void setChoseOrUnChose(int position) {
        UserVideoListBean item = getData().get(position);
        boolean chose = !item.isChose();
        item.setChose(chose);
        notifyItemChanged(position);
    }

    public final String getChoseIds() {
        String choseIds = "";
        for (UserVideoListBean item : getData()) {
            if (item.isChose()) {
                // Each id is added with a trailing comma, for example 3 and 7 give "3,7,".
                choseIds = choseIds + item.getFileId() + ",";
            }
        }

        if (choseIds.length() == 0) {
            return "";
        } else {
            // The last comma is dropped, so "3,7," becomes "3,7". With no chosen items the result
            // is an empty string.
            return choseIds.substring(0,choseIds.length()-1);
        }
    }

    public final void removeChosen() {
        // Chosen items are gathered in a separate list so the backing data is not changed during
        // the loop above.
        List<UserVideoListBean> chosen = new ArrayList<>();
        for (UserVideoListBean item : getData()) {
            if (item.isChose()) {
                chosen.add(item);
            }
        }

        for (UserVideoListBean item : chosen) {
            remove(item);
        }
    }
}
