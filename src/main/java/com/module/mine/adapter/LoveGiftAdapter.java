/*
 * Binds love gift choices to rows and tracks a single selected position. The selected row gets the
 * chosen backgrounds and the others get the unchosen ones. The getters read the gift id and luxury
 * of the selected item, and setChosePosition moves the selection by rebinding the old and new
 * rows.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.utils.AnimatorUtils;
import com.module.mine.R;
import com.module.mine.bean.LoveGiftListBean;

import java.util.List;

import app.media2.ImageLoader;

public final class LoveGiftAdapter extends BaseQuickAdapter<LoveGiftListBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first item counts as selected until setChosePosition is called.
     */
    public int chosePosition;

    public LoveGiftAdapter(List<LoveGiftListBean> list) {
        super(R.layout.mine_item_love_gift_dialog, list);
    }

    @Override
    public void convert(BaseViewHolder holder, LoveGiftListBean item) {
        ImageLoader.loadImage(holder.getView(R.id.iv_gift), item.getPicUrl(), 100);
        ImageLoader.loadImage(holder.getView(R.id.iv_gift_cover), item.getPicConv(), 100);
        holder.setText(R.id.tv_name, item.getGiftName());
        holder.setText(R.id.tv_add, "豪华度+" + item.getLuxury());
        holder.setText(R.id.tv_price, item.getGold() + "金币");

        // The layout position is compared because the selection is stored by index, not by item.
        if (chosePosition == holder.getLayoutPosition()) {
            holder.setBackgroundResource(R.id.view_bg, R.drawable.mine_gradient_love_gift_item_chose);
            holder.setBackgroundResource(R.id.view_content_bg, R.drawable.mine_gradient_love_gift_item_chose_bg);
        } else {
            holder.setBackgroundResource(R.id.view_bg, R.drawable.mine_gradient_love_gift_item_unchose);
            holder.setBackgroundResource(R.id.view_content_bg, R.drawable.mine_gradient_love_gift_item_unchose_bg);
        }

        // The repeating alpha animation is started again on each bind of the cover view.
        AnimatorUtils.INSTANCE.startAlphaRepeatAnim(holder.getView(R.id.iv_gift_cover));
    }

    public final int getChoseGiftId() {
        // The data must not be empty and chosePosition must be a valid index, or this throws.
        return getData().get(chosePosition).getGiftId();
    }

    public final long getChoseLuxury() {
        return getData().get(chosePosition).getLuxury();
    }

    public final void setChosePosition(int position) {
        int oldPosition = chosePosition;
        // Reselecting the current position returns early and triggers no rebind.
        if (oldPosition == position) {
            return;
        }

        chosePosition = position;
        // Both rows are rebound, so moving from 0 to 3 redraws row 3 as chosen and row 0 as
        // unchosen.
        notifyItemChanged(position);
        notifyItemChanged(oldPosition);
    }
}
