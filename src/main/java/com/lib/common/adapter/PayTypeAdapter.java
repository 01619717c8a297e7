/*
 * Lists payment methods as selectable rows, each with an icon and a title, and tracks one chosen
 * position starting at 0. getChosePayType and getChosePayUrl read the chosen item's type and URL,
 * so they need the chosen position to be inside the data list.
 */
package com.lib.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.PayTypeListBean;

import java.util.List;

import app.media2.ImageLoader;

public final class PayTypeAdapter extends BaseQuickAdapter<PayTypeListBean, BaseViewHolder> {

    /**
     * Read by the getters and by convert; setChosePosition is the only method that changes it.
     */
    private int chosePosition;

    public PayTypeAdapter(List<PayTypeListBean> list) {
        super(R.layout.item_pay_type, list);
    }

    public final int getChosePayType() {
        return getData().get(getChosePosition()).getType();
    }

    /**
     * A null URL is returned as an empty string.
     */
    public final String getChosePayUrl() {
        String url = getData().get(getChosePosition()).getUrl();
        if(url == null) {
            url = "";
        }
        return url;
    }

    public final int getChosePosition() {
        return this.chosePosition;
    }

    /**
     * Notifies the new row and then the old one; passing the current position does nothing.
     */
    public final void setChosePosition(int position) {
        if(this.chosePosition == position) {
            return;
        }
        int old = this.chosePosition;
        this.chosePosition = position;
        notifyItemChanged(position);
        notifyItemChanged(old);
    }

    @Override
    public void convert(BaseViewHolder holder, PayTypeListBean item) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon), item.getIcon(), 100);
        holder.setText(R.id.tv_name, item.getTitle());
        // Both backgrounds are set in each branch, so a recycled row drops a previous selection
        // mark.
        if(chosePosition == holder.getLayoutPosition()) {
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_pay_price_chose1);
            holder.setBackgroundResource(R.id.iv_chose, R.drawable.ic_pay_chose);
        } else {
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_pay_type_unchose);
            holder.setBackgroundResource(R.id.iv_chose, R.drawable.ic_pay_unchose);
        }
    }

}
