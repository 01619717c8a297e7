/*
 * Lets the user pick users from a set of avatars. Every item starts selected, a tap flips one
 * item's flag through setChoseOrUnChose, and getChoseIds gathers the selected ids into one string.
 * The selection lives on the item objects themselves, so the items passed in are changed. convert
 * draws the avatar and a selected or unselected circle icon.
 */
package com.lib.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.FastAccostUserInfoBean;

import java.util.Iterator;
import java.util.List;

import app.media2.ImageLoader;

public final class FastAccostAdapter extends BaseQuickAdapter<FastAccostUserInfoBean, BaseViewHolder> {

    /**
     * The loop marks the items before any row is bound; a null list is skipped.
     */
    public FastAccostAdapter(List<FastAccostUserInfoBean> list) {
        super(R.layout.home_item_edit_fast_accost, list);
        // Every user starts out selected
        if(list != null) {
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                ((FastAccostUserInfoBean)iterator.next()).setChose(true);
            }
        }
    }

    /**
     * Returns the ids of the selected users, joined by commas.
     */
    public final String getChoseIds() {
        // Appends each selected id with a trailing comma, then trims the last comma. For example,
        // with ids 5 and 9 selected it builds "5,9," and returns "5,9"; with nothing selected it
        // returns an empty string.
        String ids = "";
        Iterator iterator = getData().iterator();
        while(iterator.hasNext()) {
            FastAccostUserInfoBean it = (FastAccostUserInfoBean)iterator.next();
            if(it.isChose()) {
                ids = ids + it.getUserid() + ",";
            }

        }
        boolean isEmpty = ids.length() == 0;
        if(isEmpty) {
            return "";
        } else {
            String result = ids.substring(0, ids.length() - 1);
            return result;
        }
    }

    /**
     * The position indexes getData(), so an out-of-range position throws. Only that one row is
     * redrawn.
     */
    public final void setChoseOrUnChose(int position) {
        FastAccostUserInfoBean userInfoBean = getData().get(position);
        boolean isChose = userInfoBean.isChose();
        userInfoBean.setChose(!isChose);
        notifyItemChanged(position);
    }

    /**
     * An image resource is set in both branches, so a recycled row never keeps the previous item's
     * icon.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, FastAccostUserInfoBean fastAccostUserInfoBean) {
        ImageLoader.loadImage(baseViewHolder.getView(R.id.iv_img), fastAccostUserInfoBean.getUserPic(), 40);
        if(fastAccostUserInfoBean.isChose()) {
            baseViewHolder.setImageResource(R.id.iv_chose, R.drawable.ic_circle_edit_chose);
        } else {
            baseViewHolder.setImageResource(R.id.iv_chose, R.drawable.ic_circle_edit_unchose);
        }
    }

}
