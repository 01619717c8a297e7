/*
 * Binds gift package bill records to rows showing the gift's image, name, time and signed count
 * change. Additions carry an explicit plus sign and deductions keep their minus sign.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.GiftPackageBean;

import java.util.List;

import app.media2.ImageLoader;

public final class GiftPackageBillListAdapter extends BaseQuickAdapter<GiftPackageBean, BaseViewHolder> {

    public GiftPackageBillListAdapter(List<GiftPackageBean> list) {
        super(R.layout.mine_item_gift_package_bill_list, list);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftPackageBean item) {
        ImageLoader.loadImageDefaults$default(holder.getView(R.id.iv_gift), item.getPicUrl(), 0, 0, 0, false, false, 0,
                false, false, 0, 0, 4088, null);
        holder.setText(R.id.tv_gift_name, item.getGiftName());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // Zero and positive counts get a "+" prefix, so 5 shows as "+5" and 0 shows as "+0".
        if (item.getPackCounts() >= 0) {
            holder.setText(R.id.tv_gift_num, "+" + item.getPackCounts());
        } else {
            // A negative value already carries its minus sign, so -2 shows as "-2".
            holder.setText(R.id.tv_gift_num, String.valueOf(item.getPackCounts()));
        }
    }
}
