/*
 * Binds each earnings report record to one list row, showing its time, two integral amounts and
 * two durations. The durations are converted from seconds by DateUtils.second2Hour before display.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.utils.DateUtils;
import com.module.mine.R;
import com.module.mine.bean.EarningsReportBean;

import java.util.List;

public final class EarningsReportAdapter extends BaseQuickAdapter<EarningsReportBean, BaseViewHolder> {

    public EarningsReportAdapter(List<EarningsReportBean> list) {
        super(R.layout.mine_item_earnings_report_list, list);
    }

    @Override
    public void convert(BaseViewHolder holder, EarningsReportBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        // The int is turned into a String first because BaseViewHolder also has a setText overload
        // that treats an int as a string resource id.
        holder.setText(R.id.tv_report_diamond, String.valueOf(item.getIntegral()));
        holder.setText(R.id.tv_report_hd, String.valueOf(item.getEarnIntegral()));
        // Online and chat times are taken as seconds and formatted by DateUtils.second2Hour.
        holder.setText(R.id.tv_report_online_time, DateUtils.second2Hour(item.getOnlineTime()));
        holder.setText(R.id.tv_report_call_time, DateUtils.second2Hour(item.getChatTime()));
    }
}
