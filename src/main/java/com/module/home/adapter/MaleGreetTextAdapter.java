/*
 * Shows a list of greeting texts, one per row, each string placed in the row's content text view.
 */
package com.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.home.R;

import java.util.List;

public final class MaleGreetTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MaleGreetTextAdapter(List<String> data) {
        super(R.layout.home_item_edit_male_text,data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content,item);
    }
}
