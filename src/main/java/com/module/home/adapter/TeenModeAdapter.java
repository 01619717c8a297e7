/*
 * Binds a list of numeric items, each row through HomeItemTeenModeBinding, and turns on the list
 * library's load-more support by delegating to the LoadMoreModule default.
 */
package com.module.home.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.common.adapter.BaseBindingAdapter;
import com.module.home.R;
import com.module.home.databinding.HomeItemTeenModeBinding;

public final class TeenModeAdapter extends BaseBindingAdapter implements LoadMoreModule {

    /**
     * Uses the home_item_teen_mode row layout.
     */
    public TeenModeAdapter() {
        this(R.layout.home_item_teen_mode);
    }

    public TeenModeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void converts(ViewDataBinding bindItem, Object item) {
        // Each item must be a Number; any other item type or binding type throws
        // ClassCastException.
        bindItem((HomeItemTeenModeBinding) bindItem, ((Number) item).intValue());
    }

    public void bindItem(HomeItemTeenModeBinding bindItem, int res) {
        if (null == bindItem) return;
        bindItem.setResId(res);
        // Applies the new value at once rather than on the next frame, so a recycled row updates
        // immediately.
        bindItem.executePendingBindings();
    }

}
