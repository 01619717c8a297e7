/*
 * Shows gift count choices as strings and highlights one row. Each row's adapter position is
 * compared with a stored index as the row is bound.
 */
package com.module.chat.page.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lib.common.adapter.BaseBindingAdapter;
import com.module.chat.R;
import com.module.chat.databinding.ChatGiftCountItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CountAdapter extends BaseBindingAdapter<String, ChatGiftCountItemBinding> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelectedPos is called.
     */
    private int selectedPos;

    public CountAdapter() {
        super(R.layout.chat_gift_count_item);
    }

    /**
     * Refreshes every row, because the row that was selected before must also redraw as
     * unselected.
     */
    public final void setSelectedPos(int pos) {
        selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ChatGiftCountItemBinding> baseDataBindingHolder, String item) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "baseDataBindingHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        ChatGiftCountItemBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            // For example, with selectedPos 2, only the row bound at position 2 gets selected true
            // and all others false.
            int pos = baseDataBindingHolder.getBindingAdapterPosition();
            binding.setSelected(pos == selectedPos);
            binding.executePendingBindings();
        }
    }
}
