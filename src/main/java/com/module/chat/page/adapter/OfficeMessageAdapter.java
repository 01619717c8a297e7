/*
 * Binds each SystemMessageEntity to a message row through data binding.
 */
package com.module.chat.page.adapter;

import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.room.entity.SystemMessageEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatOfficeMessageItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OfficeMessageAdapter extends BaseBindingAdapter<SystemMessageEntity, ChatOfficeMessageItemLayoutBinding> {

    public OfficeMessageAdapter() {
        super(R.layout.chat_office_message_item_layout);
        // Taps on tvMessageConfirm reach the adapter's child-click listener along with the row
        // position.
        addChildClickViewIds(R.id.tvMessageConfirm);
    }

    @Override
    public void converts(ChatOfficeMessageItemLayoutBinding binding, SystemMessageEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
