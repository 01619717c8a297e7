/*
 * Holds a typed reference to each view of the main screen, so callers reach those views without
 * looking them up by id. A subclass that inflates the layout finds every view and passes it to the
 * protected constructor, which stores each one in a final field. The object declares no bindable
 * variables. All refresh and rebind behaviour comes from ViewDataBinding. The main screen reads
 * these fields directly to switch tabs, show unread marks and start the banners.
 */
package com.module.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.databinding.LayoutTeenModeBinding;
import com.lib.common.widgets.gift.RewardLayout;
import com.lib.common.widgets.smallbanner.SmallBannerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the main screen: the tab content frame, the five bottom tabs with their unread
 * marks, the notice banners, the free video chat entry and the included teen-mode overlay. The
 * fields carry the names MainActivity reads; the constructor takes them in the order of
 * HomeActivityMainBindingImpl (ids img_firend, tv_vc, rl_gift ... of the layout).
 */
public abstract class HomeActivityMainBinding extends ViewDataBinding {
  /**
   * Lottie animation view in the layout. It is a field like the others, so callers start and stop
   * the animation through it.
   */
  @NonNull
  public final LottieAnimationView animAwardAccost;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Guideline inside the constraint layout. Other views are placed against it; it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivFound;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivLive;

  /**
   * Row that holds the bottom tabs. Each tab is a layout with its own icon and label fields below.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDynamic;

  /**
   * Entry for the free video chat, typed as the AppCompat LinearLayoutCompat rather than the
   * framework LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutFreeVc;

  @NonNull
  public final LinearLayout layoutFound;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutMine;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included teen-mode layout, not a plain view. Its own views are reached through
   * this object, and it carries its own bindings.
   */
  @NonNull
  public final LayoutTeenModeBinding layoutTeenMode;

  @NonNull
  public final LinearLayout layoutLive;

  /**
   * First of two RewardLayout fields. Both have the same type, so the field name is the only thing
   * that tells them apart.
   */
  @NonNull
  public final RewardLayout rewardLayoutMain;

  @NonNull
  public final RewardLayout rewardLayout;

  @NonNull
  public final SmallBannerView smallView;

  @NonNull
  public final TextView tvDynamic;

  /**
   * Plain View used as the dot on the dynamic tab. Callers show or hide it to mark unread items.
   */
  @NonNull
  public final View dynamicDot;

  @NonNull
  public final TextView tvFound;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  /**
   * Second dot view, placed next to the follow-related labels. It is toggled the same way as
   * dynamicDot.
   */
  @NonNull
  public final View followDot;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvQuickVideo;

  @NonNull
  public final View viewBottomTag;

  /**
   * Holds a BannerViewPager under this name. Callers set up banner pages through it.
   */
  @NonNull
  public final BannerViewPager refreshLayout;

  /**
   * Parameter order must match the call in the subclass: a swap between two views of the same
   * type, such as the two RewardLayout or the ImageView arguments, would still compile but would
   * put the wrong view in a field. _localFieldCount is the number of observable fields passed on
   * to ViewDataBinding.
   */
  protected HomeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animAwardAccost, FrameLayout frameLayout, Guideline glMiddle,
      ImageView ivDynamic, ImageView ivFound, ImageView ivMessage, ImageView ivMine,
      ImageView ivLive, LinearLayout layoutBottom, ConstraintLayout layoutDynamic,
      LinearLayoutCompat layoutFreeVc, LinearLayout layoutFound, ConstraintLayout layoutMessage,
      ConstraintLayout layoutMine, ConstraintLayout rootLayout,
      LayoutTeenModeBinding layoutTeenMode, LinearLayout layoutLive, RewardLayout rewardLayoutMain,
      RewardLayout rewardLayout, SmallBannerView smallView, TextView tvDynamic, View dynamicDot,
      TextView tvFound, TextView tvMessage, TextView tvMine, View followDot, TextView tvNewMsg,
      TextView tvLive, TextView tvQuickVideo, View viewBottomTag, BannerViewPager refreshLayout) {
    // Java requires the superclass call first; ViewDataBinding stores the root view and the
    // observer count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animAwardAccost = animAwardAccost;
    this.frameLayout = frameLayout;
    this.glMiddle = glMiddle;
    this.ivDynamic = ivDynamic;
    this.ivFound = ivFound;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivLive = ivLive;
    this.layoutBottom = layoutBottom;
    this.layoutDynamic = layoutDynamic;
    this.layoutFreeVc = layoutFreeVc;
    this.layoutFound = layoutFound;
    this.layoutMessage = layoutMessage;
    this.layoutMine = layoutMine;
    this.rootLayout = rootLayout;
    this.layoutTeenMode = layoutTeenMode;
    this.layoutLive = layoutLive;
    this.rewardLayoutMain = rewardLayoutMain;
    this.rewardLayout = rewardLayout;
    this.smallView = smallView;
    this.tvDynamic = tvDynamic;
    this.dynamicDot = dynamicDot;
    this.tvFound = tvFound;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.followDot = followDot;
    this.tvNewMsg = tvNewMsg;
    this.tvLive = tvLive;
    this.tvQuickVideo = tvQuickVideo;
    this.viewBottomTag = viewBottomTag;
    this.refreshLayout = refreshLayout;
  }
}
