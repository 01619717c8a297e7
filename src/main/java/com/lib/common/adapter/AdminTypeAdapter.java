/*
 * Binds a list of admin type entries to rows of the shared report-type row layout, writing each
 * entry's name and switching a divider line on or off by the row's position.
 */
package com.lib.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;
import com.lib.common.bean.AdminTypeListBean;

import java.util.List;

import app.media2.ViewExtKt;

public final class AdminTypeAdapter extends BaseQuickAdapter<AdminTypeListBean, BaseViewHolder> {


    public AdminTypeAdapter(List<AdminTypeListBean> list) {
        super(R.layout.item_report_type, list);
    }

    /**
     * The check compares the layout position with getData().size() - 1, so with three items only
     * position 2 hides the line. The else branch shows it again because a recycled holder may come
     * back with the line still hidden from an earlier end row.
     */
    @Override
    public void convert(BaseViewHolder holder, AdminTypeListBean item) {
        // The divider is hidden on the last row
        if(holder.getLayoutPosition() == getData().size() - 1) {
            ViewExtKt.hide(holder.getView(R.id.line));
        } else {
            ViewExtKt.show(holder.getView(R.id.line));
        }
        holder.setText(R.id.tv_name, item.getName());
    }

}
