/*
 * Gives a fragment layout typed, final references to a top LinearLayout with a SlidingTabLayout, a
 * message FrameLayout with a dot view, a ViewPager, a MoveLayout, and a publish-loading row with
 * its icon. DynamicFragmentDynamicBindingImpl resolves these views from the inflated layout and
 * passes them in.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lib.base.widget.MoveLayout;
import com.lyshixd.scrolltablayout.SlidingTabLayout;

public abstract class DynamicFragmentDynamicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPubLoading;

  @NonNull
  public final MoveLayout ivPublish;

  @NonNull
  public final FrameLayout layoutMsg;

  @NonNull
  public final LinearLayoutCompat layoutPubLoading;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewDotMsg;

  @NonNull
  public final ViewPager viewPager;

  public DynamicFragmentDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPubLoading, MoveLayout ivPublish, FrameLayout layoutMsg,
      LinearLayoutCompat layoutPubLoading, LinearLayout llTop, SlidingTabLayout tabLayout,
      View viewDotMsg, ViewPager viewPager) {
    // ViewDataBinding is set up before any view field is assigned; the subclass passes 0 as the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPubLoading = ivPubLoading;
    this.ivPublish = ivPublish;
    this.layoutMsg = layoutMsg;
    this.layoutPubLoading = layoutPubLoading;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewDotMsg = viewDotMsg;
    this.viewPager = viewPager;
  }
}
