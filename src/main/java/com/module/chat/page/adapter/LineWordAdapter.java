/*
 * Binds each string to a horizontal word row through data binding and flushes it at once, so the
 * text is set on this bind pass.
 */
package com.module.chat.page.adapter;

import com.lib.common.adapter.BaseBindingAdapter;
import com.module.chat.R;
import com.module.chat.databinding.ChatHorizontalWordItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LineWordAdapter extends BaseBindingAdapter<String, ChatHorizontalWordItemBinding> {
    public LineWordAdapter() {
        super(R.layout.chat_horizontal_word_item);
    }

    @Override
    public void converts(ChatHorizontalWordItemBinding binding, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
