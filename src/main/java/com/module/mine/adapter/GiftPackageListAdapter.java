/*
 * Binds gift package entries to rows showing the gift's image, name and held count. It also
 * registers the right-hand action view so that taps on it reach the adapter's child click
 * listener.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.mine.R;
import com.module.mine.bean.GiftPackageBean;

import java.util.List;

import app.media2.ImageLoader;

public final class GiftPackageListAdapter extends BaseQuickAdapter<GiftPackageBean, BaseViewHolder> {

    public GiftPackageListAdapter(List<GiftPackageBean> list) {
        super(R.layout.mine_item_gift_package_list, list);
        // Only views listed here report taps through the child click listener.
        addChildClickViewIds(R.id.tv_right);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftPackageBean item) {
        ImageLoader.loadImageDefaults$default(holder.getView(R.id.iv_gift), item.getPicUrl(), 0, 0, 0, false, false, 0,
                false, false, 0, 0, 4088, null);
        holder.setText(R.id.tv_gift_name, item.getGiftName());
        // The count is shown with an "x" prefix, for example "x4".
        holder.setText(R.id.tv_gift_num, "x" + item.getPackCounts());
    }
}
