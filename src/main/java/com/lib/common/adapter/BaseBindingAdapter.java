/*
 * Generic quick-adapter base for data-binding rows: each row's holder supplies its generated
 * binding, and convert hands that binding and the item to converts, which subclasses override to
 * fill the row.
 */
package com.lib.common.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseBindingAdapter<DB, VDB extends ViewDataBinding>
        extends BaseQuickAdapter<DB, BaseDataBindingHolder<VDB>>{

    /**
     * The int is the row layout resource; no initial list is given, so items arrive later through
     * the base adapter's data methods.
     */
    public BaseBindingAdapter(int i) {
        super(i, null);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<VDB> baseDataBindingHolder, DB item) {
        converts(baseDataBindingHolder.getDataBinding(), item);
    }

    /**
     * Empty hook, so a subclass that does not override it leaves its rows unfilled.
     */
    public void converts(VDB binding, DB item) {}

    @Override
    public void onItemViewHolderCreated(BaseDataBindingHolder<VDB> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }
}
