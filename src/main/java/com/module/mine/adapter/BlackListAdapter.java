/*
 * Binds UserInfoBean rows through a generated data binding for the item layout. It also opts into
 * the adapter library's load-more paging by implementing LoadMoreModule.
 */
package com.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.base.utils.LogUtils;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.UserInfoBean;
import com.module.mine.R;
import com.module.mine.databinding.MineItemBlackBinding;

public final class BlackListAdapter extends BaseBindingAdapter<UserInfoBean, MineItemBlackBinding> implements LoadMoreModule {

    static {
        // Runs once when the class loads and creates a Companion instance that is not kept.
        new Companion();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Registers tvMessageCount for child clicks, so taps on it reach the adapter's child click
     * listener.
     */
    public BlackListAdapter() {
        this(R.layout.mine_item_black);
        addChildClickViewIds(R.id.tvMessageCount);
    }

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void converts(MineItemBlackBinding dataBinding, UserInfoBean item) {
        LogUtils.d("MessageAdapter", "converts");
        if (dataBinding != null) {
            dataBinding.setItem(item);
            // Applies the bound item now rather than on the next frame, so a recycled row does not
            // briefly show the previous user.
            dataBinding.executePendingBindings();
        }
    }

    public final static class Companion {
        public Companion() {
        }
    }
}
