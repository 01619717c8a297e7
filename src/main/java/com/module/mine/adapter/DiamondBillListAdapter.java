/*
 * Shows bill entries with the diamond item layout: remark, creation time and a signed amount per
 * row.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.BillListBean;

import java.util.List;

public final class DiamondBillListAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {

    public DiamondBillListAdapter(List<BillListBean> data) {
        super(R.layout.mine_item_diamond_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BillListBean item) {
        holder.setText(R.id.tv_title, item.getRemarks());
        holder.setText(R.id.tv_time, item.getCreate_time());
        // Positive values get a leading plus, so 12 shows "+12"; 0 and negatives such as -4 print
        // unchanged.
        holder.setText(R.id.tv_num, item.getValue() > 0 ? ("+" + item.getValue()) : (String.valueOf(item.getValue())));
    }
}
