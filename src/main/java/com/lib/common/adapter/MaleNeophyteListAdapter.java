/*
 * Renders one reward-task row per Task: the count badge, the claim button's look and text, and the
 * day label. BaseQuickAdapter calls convert for each bound row. Rows are recycled, so every branch
 * sets visibility, background and text color explicitly; otherwise state from an earlier item
 * would show on a later one.
 */
package com.lib.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.MaleNeophyteAwardBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaleNeophyteListAdapter extends BaseQuickAdapter<MaleNeophyteAwardBean.Task, BaseViewHolder> {
    public MaleNeophyteListAdapter(List<MaleNeophyteAwardBean.Task> list) {
        super(R.layout.item_neophyte, list);
    }

    @Override
    public void convert(BaseViewHolder holder, MaleNeophyteAwardBean.Task item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A count of 0 hides the badge; any other count shows it, e.g. 3 becomes "x3".
        if (item.getTaskCount() == 0) {
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_num, "x" + item.getTaskCount());
        }
        if (item.isGet()) {
            holder.setBackgroundResource(R.id.view_center, R.drawable.neophyte_bg);
            holder.setTextColorRes(R.id.tv_get, R.color.color_ef8647);
            // Resource id 0 clears the button background that the "领取" state may have left on a
            // recycled row.
            holder.setBackgroundResource(R.id.tv_get, 0);
            holder.setText(R.id.tv_get, "已领取");
        } else {
            holder.setBackgroundResource(R.id.view_center, R.drawable.neophyte_bg_f9);
            // Only an unclaimed task whose label equals "今日" exactly gets the active claim button;
            // other unclaimed tasks show the muted "待领取" text.
            if (Intrinsics.areEqual(item.getTaskDoc(), "今日")) {
                holder.setBackgroundResource(R.id.tv_get, R.drawable.neophyte_get);
                holder.setTextColorRes(R.id.tv_get, R.color.white);
                holder.setText(R.id.tv_get, "领取");
            } else {
                holder.setBackgroundResource(R.id.tv_get, 0);
                holder.setTextColorRes(R.id.tv_get, R.color.text_BD);
                holder.setText(R.id.tv_get, "待领取");
            }
        }
        holder.setText(R.id.tv_day, item.getTaskDoc());
    }
}
