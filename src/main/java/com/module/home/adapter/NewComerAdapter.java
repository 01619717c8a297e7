/*
 * Binds newcomer follow rows through data binding and supports load-more paging. The no-argument
 * constructor also registers the follow and message buttons for child clicks, while the layout-id
 * constructor registers none.
 */
package com.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.base.user.UserHelper;
import com.lib.common.adapter.BaseBindingAdapter;
import com.lib.common.bean.FollowBean;
import com.module.home.R;
import com.module.home.databinding.HomeNewcomerItemBinding;

public final class NewComerAdapter extends BaseBindingAdapter<FollowBean, HomeNewcomerItemBinding> implements LoadMoreModule {
    public NewComerAdapter() {
        this(R.layout.home_newcomer_item);
        addChildClickViewIds(R.id.tvAddFollow);
        addChildClickViewIds(R.id.ivMessage);
    }

    public NewComerAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void converts(HomeNewcomerItemBinding binding, FollowBean item) {
        if (binding != null) {
            binding.setItem(item);
            // 自己的条目不显示操作区
            binding.layoutAction.setVisibility((item.getUserid() == UserHelper.getUserId()) ? View.GONE : View.VISIBLE);
        }
    }
}
