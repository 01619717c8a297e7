/*
 * Keeps typed references to seven views of the total ranking layout: two title-bar images, the
 * FrameLayout title bar, three TextViews and a ViewPager. Callers read these fields directly
 * instead of looking views up by id.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_rank_total: fields named after the views' ids, in the order MineActivtiyRankTotalBindingImpl passes them.
 */
public abstract class MineActivtiyRankTotalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.FrameLayout layoutTitleBar;

  @NonNull
  public final android.widget.TextView tvCharm;

  @NonNull
  public final android.widget.TextView tvExalted;

  @NonNull
  public final android.widget.TextView tvRiches;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public MineActivtiyRankTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMore,
      android.widget.FrameLayout layoutTitleBar,
      android.widget.TextView tvCharm,
      android.widget.TextView tvExalted,
      android.widget.TextView tvRiches,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The superclass takes the component, the root and the observable-field count. The views are
    // then stored once in final fields. tvCharm, tvExalted and tvRiches are adjacent parameters of
    // one type, so a swapped argument still compiles and lands in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutTitleBar = layoutTitleBar;
    this.tvCharm = tvCharm;
    this.tvExalted = tvExalted;
    this.tvRiches = tvRiches;
    this.viewPager = viewPager;
  }
}
