/*
 * Binds plain strings as common-word rows by handing each string to the row's data binding. It
 * also joins the quick-adapter load-more feature so the list can page in more words.
 */
package com.module.chat.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.common.adapter.BaseBindingAdapter;
import com.module.chat.R;
import com.module.chat.databinding.ChatCommonWordItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommonWordAdapter extends BaseBindingAdapter<String, ChatCommonWordItemBinding> implements LoadMoreModule {
    public CommonWordAdapter() {
        super(R.layout.chat_common_word_item);
    }

    @Override
    public void converts(ChatCommonWordItemBinding binding, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding can be null, for example when the row view has no data binding; the row is
        // then left unbound.
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
