/*
 * Declares the views exposed by the home fragment's binding: a top bar, a tab strip with its
 * pager, and a random-matching row with its label, each stored in a final field by the
 * constructor.
 */
package com.module.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lyshixd.scrolltablayout.SlidingTabLayout;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRandomMatching;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical order of name, and the subclass passes its casts in that order,
   * so reordering them here means reordering the casts too.
   */
  public HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRandomMatching, LinearLayout llTop, SlidingTabLayout tabLayout,
      TextView tvMatching, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding as the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRandomMatching = llRandomMatching;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvMatching = tvMatching;
    this.viewPager = viewPager;
  }
}
