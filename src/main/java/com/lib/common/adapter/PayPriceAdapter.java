/*
 * Shows purchase packages as selectable cards and tracks one chosen position. Callers read the
 * choice through getChosePrice and getChoseProductId, which index the data list and so need the
 * chosen position to be inside it. setChosePosition redraws only the old and new rows, and convert
 * styles each card by its position. Each card shows a coin amount, a price, an optional
 * description, an optional gift with its count, and an optional label image sized from its
 * downloaded bitmap.
 */
package com.lib.common.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.PayPriceListBean;

import java.util.List;

import app.dialog.FontLoader;
import app.media2.ImageLoader;
import app.media2.ViewExtKt;

public final class PayPriceAdapter extends BaseQuickAdapter<PayPriceListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first item counts as chosen until setChosePosition is called; it is not
     * adjusted when the data changes.
     */
    private int chosePosition;

    public PayPriceAdapter(List<PayPriceListBean> list) {
        super(R.layout.item_pay_price, list);
    }

    public final int getChosePosition() {
        return this.chosePosition;
    }

    public final String getChosePrice() {
        return getData().get(getChosePosition()).getPrice();
    }

    /**
     * A null product id becomes an empty string, so callers need only check for emptiness.
     */
    public final String getChoseProductId() {
        String productId = getData().get(getChosePosition()).getProductId();
        if(productId == null) {
            productId = "";
        }
        return productId;
    }

    /**
     * Redraws the new row and then the old one. For example, moving from 0 to 2 notifies rows 2
     * and 0, which run convert again and swap their styles.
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
    public void convert(BaseViewHolder holder, PayPriceListBean item) {
        ImageView ivLabel = (ImageView) holder.getView(R.id.iv_label);
        // The URL is stored as a tag so the asynchronous callback can tell whether this view was
        // rebound to another item before the bitmap arrived.
        ivLabel.setTag(R.id.iv_label, item.getLaberUrl());
        if((item.getLaberUrl() == null || item.getLaberUrl().length() == 0) == true) {
            ViewExtKt.hide(ivLabel);
        } else {
            // The label is shown at the bitmap's own size
            ImageLoader.INSTANCE.preloadBitmap(getContext(), item.getLaberUrl(), new ImageLoader.Callback<Bitmap>() {
                @Override
                public void onComplete(Bitmap bitmap) {
                    // Drops the result when the tag no longer matches, for example when the view
                    // was recycled for a card with a different label.
                    if (!item.getLaberUrl().equals(ivLabel.getTag(R.id.iv_label))) {
                        return;
                    }
                    if(bitmap != null) {
                        // Width and height are taken in pixels from the bitmap, so the label's
                        // size follows the image rather than the layout.
                        ViewGroup.LayoutParams params = ivLabel.getLayoutParams();
                        params.width = bitmap.getWidth();
                        params.height = bitmap.getHeight();
                        ivLabel.setLayoutParams(params);
                        ivLabel.setImageBitmap(bitmap);
                        ViewExtKt.show(ivLabel);
                    } else {
                        ViewExtKt.hide(ivLabel);
                    }
                }
            });
        }
        FontLoader.INSTANCE.applyDinFont((TextView)holder.getView(R.id.tv_coins));
        holder.setText(R.id.tv_coins, String.valueOf(item.getEnergy()));
        holder.setText(R.id.tv_price, "售价￥" + item.getPrice());
        // The whole description block is switched with makeInvisible, not hide, only when there is
        // neither a description nor a gift. Otherwise the block is shown, and its text and gift
        // parts are each shown or hidden below.
        if(((item.getDesc() == null || item.getDesc().length() == 0) && item.getGiftCount() == 0) == true) {
            ViewExtKt.makeInvisible(holder.getView(R.id.layout_des));
        } else {
            ViewExtKt.show(holder.getView(R.id.layout_des));
        }

        if((item.getDesc() == null || item.getDesc().length() == 0) == true) {
            ViewExtKt.hide(holder.getView(R.id.tv_des));
        } else {
            ViewExtKt.show(holder.getView(R.id.tv_des));
            holder.setText(R.id.tv_des, item.getDesc());
        }
        // A gift count of 0 hides both the icon and the count. Any other count shows them, with
        // the count prefixed by x, such as x3.
        if(item.getGiftCount() == 0) {
            ViewExtKt.hide(holder.getView(R.id.iv_gift));
            ViewExtKt.hide(holder.getView(R.id.tv_gift_num));
        } else {
            ViewExtKt.show(holder.getView(R.id.iv_gift));
            ViewExtKt.show(holder.getView(R.id.tv_gift_num));
            ImageLoader.loadImage(holder.getView(R.id.iv_gift), item.getGiftUrl(), 100);
            holder.setText(R.id.tv_gift_num, "x" + item.getGiftCount());
        }

        // The stored choice is compared with the holder's layout position, not with the item, so
        // the chosen style follows the position.
        if(this.chosePosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.color_9748eb));
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_pay_price_chose1);
            holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_dialog_pay_price_chose2);
        } else {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.color_88));
            holder.setBackgroundResource(R.id.layout_content, R.drawable.shape_dialog_pay_price_unchose1);
            holder.setBackgroundResource(R.id.view_bottom, R.drawable.shape_dialog_pay_price_unchose2);
        }
    }

}
