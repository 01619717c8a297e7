/*
 * Lists withdrawal records, one row per WithdrawListBean showing its creation time, cash amount
 * and a state label. The state code maps to a label and a color: 0 is awaiting review, 1 is under
 * review, 2 is paid out and 3 is rejected. State 1 uses color_6398f8, and states 0, 2 and 3 use
 * text_BD.
 */
package com.module.mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.WithdrawListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WithdrawListAdapter extends BaseQuickAdapter<WithdrawListBean, BaseViewHolder> {

    public WithdrawListAdapter(List<WithdrawListBean> data) {
        super(R.layout.mine_item_withdraw_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WithdrawListBean item) {
        holder.setText(R.id.tv_time, item.getCreatetime());
        // The amount is shown through String.valueOf, with no currency sign and no fixed number of
        // decimals.
        holder.setText(R.id.tv_money, String.valueOf(item.getCashRmb()));
        switch (item.getCashState()) {
            case 3:
                holder.setText(R.id.tv_state, "已驳回");
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.text_BD));
                break;
            case 2:
                holder.setText(R.id.tv_state, "已到账");
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.text_BD));
                break;
            case 1:
                holder.setText(R.id.tv_state, "审核中");
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_6398f8));
                break;
            case 0:
                holder.setText(R.id.tv_state, "待审核");
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.text_BD));
                break;
            // Any other state code sets nothing, so a recycled row keeps the label and color from
            // the record it showed before.
            default:
                break;
        }
    }

}
