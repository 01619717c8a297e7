/*
 * Binds ranking rows through data binding and takes part in the list library's load-more support,
 * so the list can page in more entries. Each row hands its RankListBean to the generated binding,
 * which fills the layout from it.
 */
package com.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lib.common.adapter.BaseBindingAdapter;
import com.module.mine.R;
import com.module.mine.bean.RankListBean;
import com.module.mine.databinding.MineItemRankBinding;

import org.jetbrains.annotations.NotNull;

public final class RankAdapter extends BaseBindingAdapter<RankListBean, MineItemRankBinding> implements LoadMoreModule {

    public RankAdapter() {
        super(R.layout.mine_item_rank);
    }

    /**
     * The list library calls this to build the load-more helper for this adapter. Returning a new
     * BaseLoadMoreModule tied to the given adapter turns on paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<MineItemRankBinding> baseDataBindingHolder, RankListBean item) {
        MineItemRankBinding mBinding = baseDataBindingHolder.getDataBinding();
        // The holder's binding can be null, and the row is then left unbound.
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show the previous entry.
        if (mBinding != null) {
            mBinding.setRankInfo(item);
            mBinding.executePendingBindings();
        }
    }

}
