/*
 * Binds each ActionBean to a chat action row. The row shows the bean's title string, or the text
 * looked up from its title resource id when no title is set.
 */
package com.module.chat.page.adapter;

import com.lib.common.adapter.BaseBindingAdapter;
import com.module.chat.R;
import com.module.chat.databinding.ChatActionItemBinding;
import com.module.chat.model.ActionBean;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAdapter extends BaseBindingAdapter<ActionBean, ChatActionItemBinding> {
    public ActionAdapter() {
        super(R.layout.chat_action_item);
    }

    @Override
    public void converts(ChatActionItemBinding binding, ActionBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (binding != null) {
            String title = item.getTitle();
            // A null title falls back to the string for titleResId. That string is resolved from
            // the text view's context, so it follows the current locale.
            if (title == null) {
                title = binding.tvContent.getContext().getString(item.getTitleResId());
                Intrinsics.checkNotNullExpressionValue(title, "binding.tvContent.contex…etString(item.titleResId)");
            }
            binding.tvContent.setText(title);
            binding.executePendingBindings();
        }
    }
}
