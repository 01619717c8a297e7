/*
 * Renders the female award task list. Each row shows the task icon, the title and the points as
 * "+N", plus a right-hand status label. The label reads 已完成 on the finish drawable when the task
 * is finished and 去完成 on the theme gradient otherwise. A divider line is hidden only under the
 * last row.
 */
package com.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.FemaleNeophyteListBean;

import java.util.List;

import app.media2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class FemaleAwardsListAdapter extends BaseQuickAdapter<FemaleNeophyteListBean, BaseViewHolder> {

    public FemaleAwardsListAdapter(List<FemaleNeophyteListBean> data) {
        super(R.layout.mine_item_female_award, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FemaleNeophyteListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Layout position is compared with the data size, so with five items only position 4 hides
        // the divider. Both branches are set because a recycled holder keeps its previous
        // visibility.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        if (item.isFinish()) {
            holder.setText(R.id.tv_right, "已完成");
            holder.setBackgroundResource(R.id.tv_right, R.drawable.mine_task_finish);
        } else {
            holder.setText(R.id.tv_right, "去完成");
            holder.setBackgroundResource(R.id.tv_right, R.drawable.theme_gradient_max);
        }
        ImageLoader.load(getContext(), item.getPicIcon(), holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_title, item.getTitle());
        // The integral is concatenated as-is, so a value of 20 shows as +20.
        holder.setText(R.id.tv_num, "+" + item.getIntegral());
    }
}
