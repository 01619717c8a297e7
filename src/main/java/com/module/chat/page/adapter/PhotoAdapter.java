/*
 * Binds each photo string to a card row and loads it into ivImage through ImageLoader.
 */
package com.module.chat.page.adapter;

import com.lib.base.utils.ScreenUtils;
import com.lib.common.adapter.BaseBindingAdapter;
import com.module.chat.R;
import com.module.chat.databinding.ChatItemCardPhotoBinding;

import app.media2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends BaseBindingAdapter<String, ChatItemCardPhotoBinding> {
    public PhotoAdapter() {
        super(R.layout.chat_item_card_photo);
    }

    @Override
    public void converts(ChatItemCardPhotoBinding binding, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (binding != null) {
            binding.setItem(item);
            // The item string is the image source. Both dip2px(30f) values turn 30 dp into pixels
            // for the screen density on each bind.
            ImageLoader.loadImageDefaults$default(binding.ivImage,item,0, 0,40,false, false,0,false,false, ScreenUtils.dip2px(30f),ScreenUtils.dip2px(30f), 1004, null);
            binding.executePendingBindings();
        }
    }
}
