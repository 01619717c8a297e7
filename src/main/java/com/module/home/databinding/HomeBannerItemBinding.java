/*
 * Holds the two views of a banner item layout, a banner pager and its enclosing constraint layout,
 * each passed in by a subclass and fixed once constructed.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout container;

  public HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.container = container;
  }
}
