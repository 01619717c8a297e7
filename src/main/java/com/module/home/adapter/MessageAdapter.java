/*
 * Shows Recommend items as data-bound rows, using the home message item layout by default, with
 * load-more support from the interface defaults.
 */
package com.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.Recommend;
import com.module.home.R;
import com.module.home.databinding.HomeMessageItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends BaseBindingAdapter<Recommend, HomeMessageItemBinding> implements LoadMoreModule {
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MessageAdapter() {
        this(R.layout.home_message_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }


    @Override
    public void converts(HomeMessageItemBinding holder, Recommend item) {
        // A null item throws before the holder is checked.
        Intrinsics.checkNotNullParameter(item, "item");
        // A null binding is skipped; otherwise the item is set and applied at once instead of at
        // the next frame.
        if (holder != null) {
            holder.setItem(item);
            holder.executePendingBindings();
        }

    }

}
