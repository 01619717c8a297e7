/*
 * Message list adapter over MessageEntity rows in the chat message item layout, with load-more
 * support taken from the interface defaults. converts checks the item and logs under TAG but
 * writes nothing into the binding.
 */
package com.module.chat.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.base.utils.LogUtils;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.entity.MessageEntity;
import com.module.chat.R;
import com.module.chat.databinding.ChatMessageViewItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends BaseBindingAdapter<MessageEntity, ChatMessageViewItemBinding> implements
        LoadMoreModule {
    private static final String TAG = "MessageAdapter";
    /**
     * Empty holder whose private constructor makes this field its only instance.
     */
    public static final Companion Companion = new Companion();

    public ChatMessageAdapter() {
        super(R.layout.chat_message_view_item);
    }

    /**
     * Delegates to the interface's default body.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void converts(ChatMessageViewItemBinding holder, MessageEntity item) {
        // Throws when item is null, before anything is logged; a null holder is accepted.
        Intrinsics.checkNotNullParameter(item, "item");
        LogUtils.d(TAG, "converts");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
