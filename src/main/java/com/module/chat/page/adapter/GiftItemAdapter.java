/*
 * Shows gift items with one selected position and binds each row by hand through DataBindingUtil,
 * storing the binding as the row view's tag. convert sets the item and selection flag, then starts
 * the image animation for a shown gift or the selected row and clears it otherwise.
 * onViewAttachedToWindow applies the same rule again from the tagged binding when a row comes back
 * into view. setSelectedPos redraws only the rows that change.
 */
package com.module.chat.page.adapter;

import androidx.databinding.DataBindingUtil;

import anim.AnimationFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.common.bean.GiftBean;
import com.module.chat.R;
import com.module.chat.databinding.ChatGiftItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GiftItemAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts at 0. getSelectedGiftBean treats any value outside the data range as no selection.
     */
    private int selectedPos;

    public GiftItemAdapter() {
        // The adapter starts with no items.
        super(R.layout.chat_gift_item_layout);
    }

    public final int getSelectedPos() {
        return selectedPos;
    }

    public final void setSelectedPos(int pos) {
        // Notifies just the old and new rows. For example, moving from 2 to 5 redraws positions 2
        // and 5. Setting the same position notifies that one row twice.
        int oldPos = selectedPos;
        selectedPos = pos;
        notifyItemChanged(oldPos);
        notifyItemChanged(selectedPos);
    }

    public final GiftBean getSelectedGiftBean() {
        // Gives null for an empty list or an out-of-range position such as -1, instead of letting
        // getItem fail.
        if (selectedPos < 0 || selectedPos >= getData().size())
            return null;
        return getItem(selectedPos);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Binds the inflated row view and keeps the binding in the view's tag, where
        // onViewAttachedToWindow reads it later.
        ChatGiftItemLayoutBinding binding = DataBindingUtil.bind(holder.itemView);
        holder.itemView.setTag(binding);
        if (binding != null) {
            boolean selected = holder.getBindingAdapterPosition() == selectedPos;
            binding.setItem(item);
            binding.setSelected(selected);
            // The animation stays when the gift's wasShow is true or the row is selected, and is
            // cleared otherwise. A new animation starts only when none is attached, so binding
            // again does not restart a running one.
            if (!(item.wasShow() || selected))
                binding.ivGiftImage.clearAnimation();
            else if (binding.ivGiftImage.getAnimation() == null) {
                binding.ivGiftImage.startAnimation(AnimationFactory.createAnimation());
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // A tag that is not this binding type is skipped, so rows bound in another way are left
        // alone.
        if (holder.itemView.getTag() instanceof ChatGiftItemLayoutBinding) {
            ChatGiftItemLayoutBinding binding = (ChatGiftItemLayoutBinding) holder.itemView.getTag();
            if (binding != null) {
                boolean selected = holder.getBindingAdapterPosition() == selectedPos;
                GiftBean giftBean = binding.getItem();
                // A binding with no item counts as not shown, so only selection can keep its
                // animation running.
                boolean needShow = false;
                if (giftBean != null) {
                    needShow = giftBean.wasShow();
                }
                if (!(needShow || selected))
                    binding.ivGiftImage.clearAnimation();
                else if (binding.ivGiftImage.getAnimation() == null) {
                    binding.ivGiftImage.startAnimation(AnimationFactory.createAnimation());
                }
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
