/*
 * View holder that binds its row view to the generated data-binding class on construction and
 * stores that binding as a view tag under the library's data-binding id, so the base adapter can
 * find it.
 */
package com.lib.common.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.R;

public class BaseBindingHolder extends BaseViewHolder {

    private ViewDataBinding dataBinding;
    public BaseBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
        view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
    }

    /**
     * When the stored binding is null, binding the item view is tried again, so callers get a
     * binding as soon as one can be made.
     */
    public ViewDataBinding getDataBinding(){
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.bind(itemView);
        }
        return dataBinding;
    }
}
