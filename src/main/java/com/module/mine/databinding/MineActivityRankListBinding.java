/*
 * Abstract binding for a rank-list screen that exposes a back image, a tab strip and a page
 * container as final fields; a subclass finds the views and runs the binding lifecycle.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 排行榜
 */
public abstract class MineActivityRankListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabRank;
    @NonNull
    public final ViewPager2 vpRank;

    /**
     * The views come in already resolved, and the subclass passes its own local field count
     * through to the base class.
     */
    public MineActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TabLayout tabRank
        , ViewPager2 vpRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabRank = tabRank;
        this.vpRank = vpRank;
    }


}
