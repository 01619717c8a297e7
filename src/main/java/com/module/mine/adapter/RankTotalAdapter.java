/*
 * Binds ranking rows from rank 4 onward, with follow controls and a value suffixed by the board's
 * currency. The diamond flag set at construction decides the suffix and which level badge appears:
 * diamond boards show the charm level, the others the VIP riches level. A caller uses updateFollow
 * to change one user's follow state in the data list and redraw only that row.
 */
package com.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.RankListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.dialog.FontLoader;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

/**
 * 第4位起的排行榜
 */
public final class RankTotalAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    /**
     * Set once in the constructor and read on every bind to choose the suffix and the badge.
     */
    public final boolean diamond;


    public RankTotalAdapter(boolean diamond, List<RankListBean> data) {
        super(R.layout.mine_item_rank_total, data);
        this.diamond = diamond;
    }

    /**
     * Scans the whole list for the user id. If the id appears more than once, the last match is
     * updated. An id not in the list changes nothing and triggers no redraw.
     */
    public final void updateFollow(long userId, int follow) {
        int size = getData().size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (getData().get(i).getUserid() == userId) {
                index = i;
            }
        }

        if (index != -1) {
            getData().get(index).setFollow(follow);
            // The adapter's item positions include header rows, so the data index is shifted by
            // the header count. With one header, data index 0 is item 1.
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RankListBean item) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        FontLoader.INSTANCE.applyProtipoFont(tvPosition);
        // The first data row shows rank "04", and the tenth shows "13".
        int position = holder.getLayoutPosition() - getHeaderLayoutCount() + 4;
        if (position < 10) {
            tvPosition.setText("0" + (position));
        } else {
            tvPosition.setText(String.valueOf((position)));
        }
        ViewExtKt.hide(holder.getView(R.id.ll_unfollow));
        ViewExtKt.hide(holder.getView(R.id.ll_follow));

        // isFollowed decides which of the two follow controls stays visible, so exactly one of
        // them shows after binding.
        if (item.isFollowed()) {
            ViewExtKt.show(holder.getView(R.id.ll_unfollow));
            ViewExtKt.hide(holder.getView(R.id.ll_follow));
        } else {
            ViewExtKt.show(holder.getView(R.id.ll_follow));
            ViewExtKt.hide(holder.getView(R.id.ll_unfollow));
        }
        ImageLoader.loadImage(holder.getView(R.id.iv_head), item.getUserPic(), 40);
        holder.setText(R.id.tv_name, item.getName());
        // A value of 500 reads "500钻石" on a diamond board and "500金币" otherwise.
        holder.setText(R.id.tv_value, item.getValue() + (diamond ? "钻石" : "金币"));

        // A level of zero or below hides the badge. The other badge is always hidden, so only the
        // badge for this board type can appear.
        if (diamond) {
            holder.getView(R.id.layout_charm).setVisibility(item.getCharmLevel() <= 0 ? View.GONE : View.VISIBLE);
            ViewExtKt.hide(holder.getView(R.id.layout_riches));
            holder.setText(R.id.tv_charm_top, String.valueOf(item.getCharmLevel()));
        } else {
            holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() <= 0 ? View.GONE : View.VISIBLE);
            ViewExtKt.hide(holder.getView(R.id.layout_charm));
            holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
        }
    }

}
