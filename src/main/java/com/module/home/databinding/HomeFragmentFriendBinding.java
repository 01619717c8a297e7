/*
 * Declares the views exposed by the friend-tab fragment's binding, among them a tab strip and its
 * pager, a web view, an award animation and a movable greeting layout. Each is stored in a final
 * field by the constructor and never reassigned.
 */
package com.module.home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base.widget.MoveLayout;
import com.lib.base.widget.UpRollView;
import com.lyshixd.scrolltablayout.SlidingTabLayout;

public abstract class HomeFragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animAwardCenter;

  @NonNull
  public final ImageView ivGreet;

  @NonNull
  public final ImageView ivTabRightFirst;

  @NonNull
  public final FrameLayout layoutAward;

  @NonNull
  public final MoveLayout layoutGreet;

  @NonNull
  public final FrameLayout layoutTrumpet;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View topBaseLine;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in alphabetical order of name, and the subclass passes its casts in this same
   * order. Inserting or removing a parameter therefore shifts every later argument, and a type
   * mismatch fails at the cast in the subclass.
   */
  public HomeFragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animAwardCenter, ImageView ivGreet, ImageView ivTabRightFirst,
      FrameLayout layoutAward, MoveLayout layoutGreet, LinearLayoutCompat layoutTopMsg,
      FrameLayout layoutTrumpet, LinearLayout llTop, SlidingTabLayout tabLayout, View topBaseLine,
      UpRollView tvTrumpet, ViewPager viewPager, View viewTopBg, WebView webView) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.animAwardCenter = animAwardCenter;
    this.ivGreet = ivGreet;
    this.ivTabRightFirst = ivTabRightFirst;
    this.layoutAward = layoutAward;
    this.layoutGreet = layoutGreet;
    this.layoutTrumpet = layoutTrumpet;
    this.tabLayout = tabLayout;
    this.topBaseLine = topBaseLine;
    this.viewPager = viewPager;
    this.webView = webView;
  }
}
