/*
 * Binds profile ranking rows starting from rank 4, showing value, rank, avatar, name and one level
 * badge. The badge follows the user's gender. Male rows show the riches badge with the VIP level;
 * all other rows show the charm badge with the charm level. A level of zero or below hides the
 * badge.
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

public final class RankProfileAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    public RankProfileAdapter(boolean diamond, List<RankListBean> data) {
        super(R.layout.mine_item_rank_profile, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RankListBean item) {
        TextView tvValue = holder.getView(R.id.tv_value);
        FontLoader.INSTANCE.applyProtipoFont(tvValue);
        // The custom font is applied before the value text is set, on every bind.
        tvValue.setText(item.getValue());

        TextView tvPosition = holder.getView(R.id.tv_position);
        FontLoader.INSTANCE.applyProtipoFont(tvPosition);
        // Subtracting the header count gives the row's index among the data rows, and 4 is added
        // to that. So the first data row shows "04" and the seventh shows "10".
        int position = holder.getLayoutPosition() - getHeaderLayoutCount() + 4;
        if (position < 10) {
            tvPosition.setText("0" + (position));
        } else {
            tvPosition.setText(String.valueOf((position)));
        }
        ImageLoader.loadImage(holder.getView(R.id.iv_head), item.getUserPic(), 40);
        holder.setText(R.id.tv_name, item.getName());
        // 设置等级
        if (item.isMale()) {
            // Each bind sets the badge's visibility and level text and hides the other badge. A
            // recycled row therefore never keeps the badge of a row of the other gender.
            holder.getView(R.id.layout_riches).setVisibility(item.getVipLevel() <= 0 ? View.GONE : View.VISIBLE);
            ViewExtKt.hide(holder.getView(R.id.layout_charm));
            holder.setText(R.id.tv_riches_top, String.valueOf(item.getVipLevel()));
        } else {
            holder.getView(R.id.layout_charm).setVisibility(item.getCharmLevel() <= 0 ? View.GONE : View.VISIBLE);
            ViewExtKt.hide(holder.getView(R.id.layout_riches));
            holder.setText(R.id.tv_charm_top, String.valueOf(item.getCharmLevel()));
        }
    }

}
