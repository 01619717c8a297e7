/*
 * Data-binding list adapter for UserPhotoListBean items, with load-more support. Each bound row
 * gets the adapter's fixed delete-visibility flag and its item, then binds at once.
 */
package com.module.chat.oftenphrase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.UserPhotoListBean;
import com.module.chat.R;
import com.module.chat.databinding.ChatItemOftenImageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageAdapter extends BaseBindingAdapter<UserPhotoListBean, ChatItemOftenImageBinding> implements LoadMoreModule {
    private final boolean isShowDelete;

    public ImageAdapter() {
        // Mask 1 tells the defaults constructor to replace the passed value with false.
        this(false, 1, null);
    }

    @Override
    public void converts(ChatItemOftenImageBinding holder, UserPhotoListBean item) {
        // A null binding is skipped, so that row shows nothing new.
        if (holder == null) return;

        holder.setShowDelete(isShowDelete);
        holder.setData(item);
        // Applies the pending variables now instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        holder.executePendingBindings();
    }

    public ImageAdapter(boolean isShowDelete) {
        super(R.layout.chat_item_often_image);
        this.isShowDelete = isShowDelete;
    }

    public /* synthetic */ ImageAdapter(boolean isShowDelete, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 set means isShowDelete was omitted, so false is used instead.
        this((defaultsMask & 1) != 0 ? false : isShowDelete);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Creates the load-more module bound to the given adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
