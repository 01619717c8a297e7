/*
 * Holds the three views of the recommend header, passed in at construction: a BannerViewPager, a
 * CardView and a ConstraintLayout. It declares no variables or binding logic.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeRecommendHeaderBinding extends ViewDataBinding {
  /**
   * Despite its name, this field holds the banner pager, not a plain layout.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager rootLayout;

  @NonNull
  public final androidx.cardview.widget.CardView view1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view0;

  /**
   * Each view is assigned once here, in the order banner pager, card, constraint layout.
   */
  protected HomeRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager rootLayout, androidx.cardview.widget.CardView view1, androidx.constraintlayout.widget.ConstraintLayout view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.view1 = view1;
    this.view0 = view0;
  }
}
