/*
 * Renders the female task list rows from the same bean type as the awards list. Each row shows its
 * 1-based position, title, points and a status label. Tasks with a daily cap show a read-only
 * progress bar and today's count, while tasks without one show an optional remark instead. A
 * total-days line combines the overall cap with the overall success count.
 */
package com.module.mine.adapter;

import android.view.View;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.FemaleNeophyteListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FemaleTaskListAdapter extends BaseQuickAdapter<FemaleNeophyteListBean, BaseViewHolder> {

    public FemaleTaskListAdapter(List<FemaleNeophyteListBean> data) {
        super(R.layout.mine_item_female_task, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FemaleNeophyteListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The seek bar only displays progress, so focus, enabling, clicking and selection are all
        // turned off to keep touches from moving it.
        SeekBar seekBar = holder.getView(R.id.seekBar);
        seekBar.setFocusable(false);
        seekBar.setEnabled(false);
        seekBar.setClickable(false);
        seekBar.setSelected(false);
        holder.setText(R.id.tv_position, String.valueOf(holder.getLayoutPosition() + 1));

        // A zero daily cap leaves no daily progress to show, so the bar and both progress texts
        // are hidden and the remark takes their place.
        if (item.getTodayMaxCount() == 0) {
            holder.getView(R.id.seekBar).setVisibility(View.GONE);
            holder.getView(R.id.tv_progress_text).setVisibility(View.GONE);
            holder.getView(R.id.tv_progress).setVisibility(View.GONE);
            if (item.getTaskRemark() == null || item.getTaskRemark().length() == 0) {
                holder.getView(R.id.tv_info).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_info).setVisibility(View.VISIBLE);
                // Literal backslash-n sequences in the remark become real line breaks, matched
                // case-sensitively.
                holder.setText(R.id.tv_info, StringsKt.replace(item.getTaskRemark(), "\\n", "\n", false));
            }
        } else {
            holder.getView(R.id.seekBar).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_progress_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_progress).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_info).setVisibility(View.GONE);

            // With a cap of 3 and 2 successes the bar is two-thirds full and tv_progress reads
            // 2/3.
            seekBar.setMax(item.getTodayMaxCount());
            seekBar.setProgress(item.getTodaySucCount());
            holder.setText(R.id.tv_progress, item.getTodaySucCount() + "/" + item.getTodayMaxCount());
        }
        holder.setText(R.id.tv_title, item.getTitle());
        // With a total cap of 7 and 4 successes this reads x7天(4/7).
        holder.setText(R.id.tv_day, "x" + item.getTotalMaxCount() + "天(" + item.getTotalSucCount() + "/" + item.getTotalMaxCount() + ")");
        holder.setText(R.id.tv_num, "+" + item.getIntegral());

        if (item.isFinish()) {
            holder.setText(R.id.tv_right, "已完成");
            holder.setBackgroundResource(R.id.tv_right, R.drawable.mine_task_finish);
        } else {
            holder.setText(R.id.tv_right, "去完成");
            holder.setBackgroundResource(R.id.tv_right, R.drawable.theme_gradient_max);
        }
    }
}
