package com.module.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.dynamic.R;
import com.module.dynamic.bean.MapNearBean;

/**
 * Shows a place's title and description in a dynamic_item_poi_near row. The constructor is not
 * public.
 */
public final class PoiNearAdapter extends BaseQuickAdapter<MapNearBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, final MapNearBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_des, item.getContent());
    }

    protected PoiNearAdapter() {
        super(R.layout.dynamic_item_poi_near);
    }
}
