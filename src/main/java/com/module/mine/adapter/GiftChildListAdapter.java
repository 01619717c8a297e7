/*
 * Binds gift entries to rows showing the gift's image, name and count. A gift with a count of zero
 * is drawn faded so that it stands apart from gifts the user holds.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.GiftListBean;

import java.util.List;

import app.media2.ImageLoader;

public final class GiftChildListAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    public GiftChildListAdapter(List<GiftListBean> list) {
        super(R.layout.mine_item_gift_child_list, list);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftListBean item) {
        ImageLoader.loadImageDefaults$default(holder.getView(R.id.iv_gift), item.getPicUrl(), 0, 0, 0, false, false,
                0, false, false, 0, 0, 4088, null);
        holder.setText(R.id.tv_gift_name, item.getGiftName());
        // The count is prefixed with "x", so 3 shows as "x3".
        holder.setText(R.id.tv_gift_num, "x" + item.getGiftCount());

        // Both branches set the alpha because rows are recycled, and a faded row would otherwise
        // stay faded for a gift with a nonzero count.
        if (item.getGiftCount() == 0) {
            holder.getView(R.id.ll_all).setAlpha(0.3f);
        } else {
            holder.getView(R.id.ll_all).setAlpha(1f);
        }
    }
}
