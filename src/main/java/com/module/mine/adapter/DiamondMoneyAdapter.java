/*
 * Shows purchase options as cards of diamond count and price, with an optional label image and one
 * selected card. Label images load asynchronously and are sized and shown by BitmapCallback.
 * setChosePosition rebinds the old and new cards, and getChoseRmb reads the selected price.
 */
package com.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.DiamondMoneyBean;

import java.util.List;

import app.dialog.FontLoader;
import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class DiamondMoneyAdapter extends BaseQuickAdapter<DiamondMoneyBean, BaseViewHolder> {

    /**
     * Selected card index into getData(); it is 0 until changed, so the first card starts
     * selected.
     */
    public int chosePosition;

    public DiamondMoneyAdapter(List<DiamondMoneyBean> data) {
        super(R.layout.mine_item_diamond_money, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DiamondMoneyBean item) {
        ImageView ivLabel = holder.getView(R.id.iv_label);

        CharSequence labelUrl = item.getLabelurl();
        // A null or zero-length label URL hides the label at once; otherwise visibility waits for
        // the callback, which hides it on a null bitmap.
        boolean isEmpty = labelUrl == null || labelUrl.length() == 0;
        if (isEmpty) {
            View view = holder.getView(R.id.iv_label);
            ViewExtKt.hide(view);
        } else {
            ImageLoader.INSTANCE.preloadBitmap(getContext(), item.getLabelurl(), new BitmapCallback(ivLabel));
        }

        // Applies the loader's font to the price text on every bind.
        FontLoader.INSTANCE.applyDinFont(holder.getView(R.id.tv_money));
        holder.setText(R.id.tv_diamond, String.valueOf(item.getIntegral()));
        holder.setText(R.id.tv_money, "￥" + item.getRmb());
        if (chosePosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_diamond, ContextCompat.getColor(getContext(), R.color.color_9748eb));
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_pay_price_chose1);
            holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_dialog_pay_price_chose2);
        } else {
            holder.setTextColor(R.id.tv_diamond, ContextCompat.getColor(getContext(), R.color.color_88));
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_pay_price_unchose1);
            holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_dialog_pay_price_unchose2);
        }
    }

    public final int getChosePosition() {
        return this.chosePosition;
    }

    public final void setChosePosition(int value) {
        // A repeated index is ignored; otherwise both affected rows are rebound so their selection
        // styling swaps.
        if (chosePosition != value) {
            int oldChosePosition = chosePosition;
            chosePosition = value;
            notifyItemChanged(value);
            notifyItemChanged(oldChosePosition);
        }
    }

    public final long getChoseRmb() {
        // Throws IndexOutOfBoundsException when the data is empty or shorter than chosePosition.
        return getData().get(chosePosition).getRmb();
    }
}
