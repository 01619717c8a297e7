/*
 * Holds the browsed screen's views for data binding: references to a back button, a title bar, a
 * SlidingTabLayout and a ViewPager, set once by the constructor.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lyshixd.scrolltablayout.SlidingTabLayout;

public abstract class MineActivtiyBrowsedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views handed over by the implementing class after passing the component, root and
   * local field count to ViewDataBinding.
   */
  public MineActivtiyBrowsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTitleBar, SlidingTabLayout tabLayout,
      ViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTitleBar = layoutTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
