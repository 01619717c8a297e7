/*
 * Binds gift reward items into data-binding rows and supports load-more paging through the
 * quick-adapter library's load-more module.
 */
package com.lib.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.common.R;
import com.lib.common.bean.GiftReward;
import com.lib.common.databinding.ChatItemGiftRewardLayoutBinding;

public final class GiftRewardItemAdapter extends BaseBindingAdapter<GiftReward, ChatItemGiftRewardLayoutBinding>
        implements LoadMoreModule {

    public GiftRewardItemAdapter() {
        super(R.layout.chat_item_gift_reward_layout);
    }

    /**
     * Uses the interface's default module creation unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    /**
     * Rows without a binding are skipped. executePendingBindings applies the new item at once, so
     * a recycled row does not briefly show the previous reward.
     */
    @Override
    public void converts(ChatItemGiftRewardLayoutBinding binding, GiftReward item) {
        if(binding != null) {
            binding.setGiftReward(item);
            binding.executePendingBindings();
        }
    }

}
