/*
 * Shows payment types as a row of titled tabs and tracks one selected index. convert styles each
 * tab from its position and the list size through setItemBackground. setChosePosition refreshes
 * the old and new tabs so only one looks selected. The getters read the chosen item's type, URL
 * and name.
 */
package com.module.mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.PayTypeListBean;
import com.module.mine.R;

import java.util.List;

public final class CoinPayTypeAdapter extends BaseQuickAdapter<PayTypeListBean, BaseViewHolder> {

    /**
     * Index of the selected tab in getData(); it starts at 0, so the first tab is selected before
     * any call.
     */
    public int chosePosition;

    public CoinPayTypeAdapter(List<PayTypeListBean> data) {
        super(R.layout.mine_item_pay_type, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PayTypeListBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        setItemBackground(getData().size(), holder);
        if (chosePosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_4A));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Picks the tab shape. One item always uses the single chosen shape and two use left and
     * right. Three or more use left for position 0, right for the last, and center between.
     * Example: size 4, position 2, chosen 0 gives center unchosen.
     */
    public final void setItemBackground(int size, BaseViewHolder holder) {
        if (size == 1) {
            // The selection is not checked here, so a lone tab looks chosen even if chosePosition
            // points elsewhere.
            holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_one_chose);
        } else if (size == 2) {
            if (holder.getLayoutPosition() == 0) {
                if (chosePosition == holder.getLayoutPosition()) {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_left_chose);
                } else {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_left_unchose);
                }
            } else {
                if (chosePosition == holder.getLayoutPosition()) {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_right_chose);
                } else {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_right_unchose);
                }
            }

        } else {
            if (holder.getLayoutPosition() == 0) {
                if (chosePosition == holder.getLayoutPosition()) {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_left_chose);
                } else {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_left_unchose);
                }
            } else if (holder.getLayoutPosition() == getData().size() - 1) {
                if (chosePosition == holder.getLayoutPosition()) {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_right_chose);
                } else {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_right_unchose);
                }
            } else {
                if (chosePosition == holder.getLayoutPosition()) {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_center_chose);
                } else {
                    holder.setBackgroundResource(R.id.ll_all, R.drawable.mine_coin_pay_type_more_center_unchose);
                }
            }
        }
    }

    public final int getChosePosition() {
        return this.chosePosition;
    }

    public final void setChosePosition(int value) {
        // Setting the same index does nothing; otherwise both the new and the previous row are
        // rebound so their backgrounds and text colors swap.
        if (chosePosition != value) {
            int oldChosePosition = chosePosition;
            chosePosition = value;
            notifyItemChanged(value);
            notifyItemChanged(oldChosePosition);
        }
    }

    /**
     * These getters index getData() with chosePosition and throw IndexOutOfBoundsException when
     * the list is empty or shorter than that index.
     */
    public final int getChosePayType() {
        return getData().get(chosePosition).getType();
    }

    public final String getChosePayUrl() {
        String url = getData().get(chosePosition).getUrl();
        // A null URL is returned as an empty string.
        return url == null ? "" : url;
    }

    public final String getChoseTypeName() {
        return getData().get(chosePosition).getTypeName();
    }
}
