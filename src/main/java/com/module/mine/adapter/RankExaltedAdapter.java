/*
 * Binds the ranking rows that follow first place, each drawn from a RankListBean. The rank is the
 * holder's layout position plus the header count. That number decides the row background, the
 * divider, the medal frame and the zero-padded rank text. Rows whose user id is zero or below show
 * an empty-slot avatar instead of a loaded picture.
 */
package com.module.mine.adapter;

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

public final class RankExaltedAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    public RankExaltedAdapter(List<RankListBean> data) {
        super(R.layout.mine_item_rank_exalted, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RankListBean item) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        FontLoader.INSTANCE.applyProtipoFont(tvPosition);

        // With one header, the first data row has layout position 1 and so gets rank 2. Ranks in
        // this list therefore start at 2.
        int position = holder.getLayoutPosition() + getHeaderLayoutCount();

        // This holds only for the last row. With three items and one header, the third row has
        // layout position 3 and rank 4, and 4 - 1 equals the size 3, so it gets the bottom
        // background.
        if (position - 1 == getData().size()) {
            holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_shape_rank_exalted_item_bottom);
        } else {
            holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_shape_rank_exalted_item_normal);
        }

        // Rank 2 is the top row of this list, so its divider is hidden.
        if (position == 2) {
            ViewExtKt.hide(holder.getView(R.id.line));
        } else {
            ViewExtKt.show(holder.getView(R.id.line));
        }

        // Ranks 2 and 3 show their medal frame. Every other rank hides it, so a recycled row drops
        // a frame left from an earlier bind.
        switch (position) {
            case 2:
                ViewExtKt.show(holder.getView(R.id.iv_head_bg));
                holder.setImageResource(R.id.iv_head_bg, R.drawable.ic_rank_exalted_second);
                break;
            case 3:
                ViewExtKt.show(holder.getView(R.id.iv_head_bg));
                holder.setImageResource(R.id.iv_head_bg, R.drawable.ic_rank_exalted_third);
                break;
            default:
                ViewExtKt.hide(holder.getView(R.id.iv_head_bg));
                break;
        }

        // Ranks below 10 get a leading zero: rank 7 shows as "07" and rank 12 as "12".
        if (position < 10) {
            tvPosition.setText("0" + (position));
        } else {
            tvPosition.setText(String.valueOf((position)));
        }

        // A user id of zero or below marks an empty slot, which gets the placeholder avatar
        // instead of a network load.
        if (item.getUserid() > 0) {
            ImageLoader.loadImage(holder.getView(R.id.iv_head), item.getUserPic(), 40);
        } else {
            holder.setImageResource(R.id.iv_head, R.drawable.mine_profile_rank_empty);
        }
        holder.setText(R.id.tv_name, item.getName());
    }

}
