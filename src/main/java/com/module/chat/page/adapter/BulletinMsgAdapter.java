/*
 * Shows bulletin message entities as data-bound rows. Only the no-argument constructor registers
 * the confirm button as a child click view, so a layout passed to the other constructor gets no
 * child clicks from it.
 */
package com.module.chat.page.adapter;

import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.room.entity.BulletinMessageEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatBulletinMessageItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BulletinMsgAdapter
        extends BaseBindingAdapter<BulletinMessageEntity, ChatBulletinMessageItemLayoutBinding> {
    public BulletinMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BulletinMsgAdapter() {
        this(R.layout.chat_bulletin_message_item_layout);
        addChildClickViewIds(R.id.tvMessageConfirm);
    }

    @Override
    public void converts(ChatBulletinMessageItemLayoutBinding holder, BulletinMessageEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (holder != null) {
            holder.setItem(item);
            // Applies the item now rather than at the next frame, so the row shows it before it is
            // drawn.
            holder.executePendingBindings();
        }
    }
}
