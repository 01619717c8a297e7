/*
 * Multi-type message adapter that maps five item type codes to one shared row layout. It can also
 * attach up-fetch support so entries can be pulled in at the top of the list.
 */
package com.module.chat.page.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseUpFetchModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.entity.MessageEntity;
import com.module.chat.R;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapters extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> implements
        UpFetchModule {

    @Override
    public BaseUpFetchModule addUpFetchModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        // Each call builds a fresh module bound to the adapter passed in, which need not be this
        // one.
        return new BaseUpFetchModule(baseQuickAdapter);
    }

    public ChatMessageAdapters() {
        this(null);
    }

    public ChatMessageAdapters(List<MessageEntity> list) {
        super(list);
        // All five codes share this layout, so rows of types 101 to 105 differ only in what
        // convert does with them. An item reporting any other type has no layout registered here.
        int chat_message_view_item = R.layout.chat_message_view_item;
        addItemType(101, chat_message_view_item);
        addItemType(102, chat_message_view_item);
        addItemType(103, chat_message_view_item);
        addItemType(104, chat_message_view_item);
        addItemType(105, chat_message_view_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }


}
