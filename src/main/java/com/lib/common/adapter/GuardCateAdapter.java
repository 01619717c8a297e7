/*
 * Lists guard options as cards. Each card is either open or covered by a lock notice, depending on
 * the sweetness value given at construction. One card is highlighted: setChosePosition stores a
 * value in choseType, and convert highlights the card whose type equals that value.
 */
package com.lib.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.GuardConfigBean;

import java.util.List;

import app.media2.ViewExtKt;

public final class GuardCateAdapter extends BaseQuickAdapter<GuardConfigBean, BaseViewHolder> {

    /**
     * Final, so the lock state of every card is judged against the same value for the adapter's
     * whole life.
     */
    private final int currentSweet;
    /**
     * Starts at -1, so no card is highlighted at first unless an item's type is -1.
     */
    private int choseType = -1;

    public GuardCateAdapter(int currentSweet, List<GuardConfigBean> list) {
        super(R.layout.item_guard_cate, list);
        this.currentSweet = currentSweet;
    }

    public final int getChoseType() {
        return this.choseType;
    }

    /**
     * Ignores -1 and the current value; any other value redraws every row, since the previously
     * highlighted row is not tracked.
     */
    public final void setChosePosition(int position) {
        if(position != -1 && this.choseType != position) {
            this.choseType = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Each branch sets both the lock overlay's visibility and the card background, so a recycled
     * card cannot carry over a lock notice or a highlight from another item.
     */
    @Override
    public void convert(BaseViewHolder holder, GuardConfigBean item) {
        // Locked entries show the sweetness level needed to unlock them
        if(item.isBlock(this.currentSweet)) {
            ViewExtKt.show(holder.getView(R.id.layout_block));
            holder.setText(R.id.tv_block, "甜蜜度达到" + item.getSweetLevel() + "分甜\n即可开启" + item.getTitle());
        } else {
            ViewExtKt.hide(holder.getView(R.id.layout_block));
        }
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_days, item.getTimeDesc());
        holder.setText(R.id.tv_intro, item.getDesc());
        holder.setText(R.id.tv_coins, String.valueOf(item.getGold()));
        if(this.choseType == item.getType()) {
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_guard_cate_chose1);
        } else {
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_guard_cate_chose2);
        }
    }

}
