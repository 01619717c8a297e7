/*
 * Shows bill entries as rows of remark, creation time and a signed amount.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.BillListBean;

import java.util.List;

public final class CoinBillListAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {

    public CoinBillListAdapter(List<BillListBean> data) {
        super(R.layout.mine_item_bill_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BillListBean item) {
        holder.setText(R.id.tv_title, item.getRemarks());
        holder.setText(R.id.tv_time, item.getCreate_time());
        // Only positive amounts get an explicit plus: 5 shows "+5", 0 shows "0" and -3 shows "-3".
        holder.setText(R.id.tv_num, item.getValue() > 0 ? ("+" + item.getValue()) : (String.valueOf(item.getValue())));
    }
}
