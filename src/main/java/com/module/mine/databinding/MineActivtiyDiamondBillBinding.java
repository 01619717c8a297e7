/*
 * Exposes the back button, tab strip and pager of the diamond-bill layout as fields, so screen
 * code can connect tabs to pages without id lookups. The subclass finds the views and hands them
 * to the constructor in slot order 1 to 3.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.lyshixd.scrolltablayout.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_diamond_bill: the views its screen reaches, each found by id.
 */
public abstract class MineActivtiyDiamondBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public MineActivtiyDiamondBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
