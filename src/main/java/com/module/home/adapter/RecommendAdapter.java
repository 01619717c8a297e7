/*
 * Feeds a home list with two row types: type 0 is a recommended user bound through data binding,
 * and type 1 is an auto-playing banner carousel. The carousel is built on its first bind and only
 * refreshed on later binds. bannerVisible and bannerPaused decide whether it loops, and
 * showCallButton is passed to each user row; the setters only change fields, so new values take
 * effect when rows are next bound.
 */
package com.module.home.adapter;

import app.dialog.BannerNavigator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lib.common.adapter.BaseBindingHolder;
import com.lib.common.bean.BannerBean;
import com.module.home.R;
import com.module.home.bean.HomeEntity;
import com.module.home.databinding.HomeBannerItemBinding;
import com.module.home.databinding.HomeRecommendItemBinding;

import java.util.List;

public final class RecommendAdapter extends BaseMultiItemQuickAdapter<HomeEntity, BaseBindingHolder> implements LoadMoreModule {
    /**
     * The carousel loops on bind only when it is visible and not paused.
     */
    public boolean bannerVisible;
    public boolean bannerPaused;
    /**
     * Read on each bind of a user row, so a change shows only after a rebind.
     */
    public boolean showCallButton;

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public final boolean isBannerVisible() {
        return bannerVisible;
    }

    public final boolean isBannerPaused() {
        return bannerPaused;
    }

    /**
     * The parameter is stored as bannerVisible; the loop is not started or stopped until the
     * banner row binds again.
     */
    public final void setBannerVisible(boolean bannerChanging) {
        this.bannerVisible = bannerChanging;
    }

    public final void setBannerPaused(boolean bannerPaused) {
        this.bannerPaused = bannerPaused;
    }

    public RecommendAdapter() {
        this(false, true, true);
    }

    public RecommendAdapter(boolean bannerPaused, boolean bannerVisible, boolean showCallButton) {
        // Starts with no data; each item's getItemType must return 0 or 1 to match a registered
        // layout.
        super(null);
        this.bannerPaused = bannerPaused;
        this.bannerVisible = bannerVisible;
        this.showCallButton = showCallButton;
        addItemType(0, R.layout.home_recommend_item);
        addItemType(1, R.layout.home_banner_item);
        // Only the call icon in user rows is registered for child clicks.
        addChildClickViewIds(R.id.ivCallPhone);
    }


    @Override
    public void convert(BaseBindingHolder holder, HomeEntity item) {
        switch (item.getItemType()) {
            case 0: {
                HomeRecommendItemBinding binding = (HomeRecommendItemBinding) holder.getDataBinding();
                if (binding != null) {
                    binding.setItem(item.getFollow());
                    binding.setShowCallButton(showCallButton);
                    // Runs the binding now rather than on the next frame, so the row shows the new
                    // item at once.
                    binding.executePendingBindings();
                }
                break;
            }
            case 1: {
                HomeBannerItemBinding binding = (HomeBannerItemBinding) holder.getDataBinding();
                if (binding != null) {
                    // The banner adapter is set up once per banner view. Later binds refresh
                    // changed banner data and reapply the visible and paused state.
                    if ((RecommendBannerAdapter) binding.bannerView.getAdapter() != null) {
                        // The lists are compared with equals, so an equal list skips refreshData.
                        if (!java.util.Objects.equals(binding.bannerView.getData(), item.getBanner()))
                            binding.bannerView.refreshData(item.getBanner());
                        // startLoop() is used only when the banner is visible and not paused;
                        // otherwise stopLoop() is used.
                        if (bannerVisible && !bannerPaused) binding.bannerView.startLoop();
                        else binding.bannerView.stopLoop();
                    } else {
                        RecommendBannerAdapter adapter = new RecommendBannerAdapter();
                        // Auto play and looping are turned on, and create builds the carousel from
                        // this item's banner list.
                        binding.bannerView.setAdapter(adapter).setAutoPlay(true).setCanLoop(true).setOnPageClickListener((data, pos) -> {
                            // Set up once per view, so this listener reads the banner list that
                            // the view currently shows.
                            List<BannerBean> bannerBeans = binding.bannerView.getData();

                            BannerBean bannerBean = bannerBeans != null ? bannerBeans.get(pos) : null;
                            if (bannerBean != null) {
                                // 点击事件逻辑
                                BannerNavigator.INSTANCE.navigate(bannerBean);
                            }
                        }).create(item.getBanner());
                        if (bannerVisible && !bannerPaused) binding.bannerView.startLoop();
                        else binding.bannerView.stopLoop();
                    }
                }
                break;
            }
        }
    }

}
