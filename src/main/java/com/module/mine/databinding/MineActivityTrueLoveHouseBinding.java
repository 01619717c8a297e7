/*
 * Holds direct references to the forty-five views of a layout and declares no bindable variables,
 * so the code that owns the screen reads and drives the views itself. The constructor passes the
 * root and local field count to ViewDataBinding and then stores each argument in its matching
 * final field.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activity_true_love_house: fields named after the views' ids, in the order MineActivityTrueLoveHouseBindingImpl passes them.
 */
public abstract class MineActivityTrueLoveHouseBinding extends ViewDataBinding {
  /**
   * BannerViewPager comes from the zhpan bannerview library. Only the reference is stored; nothing
   * here sets an adapter or pages.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * Declared as a plain View, so callers get only View methods. Anything more needs a cast, which
   * fails at run time if the element's type differs.
   */
  @NonNull
  public final android.view.View introPosition1;

  @NonNull
  public final android.view.View introPosition2;

  /**
   * Nine ImageView fields from ivBack to ivCloudCenter, and four more from ivIntroBg to ivTopText.
   * This class sets no image on any of them.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivChangeLeft;

  @NonNull
  public final android.widget.ImageView ivChangeRight;

  @NonNull
  public final android.widget.ImageView ivCloud1;

  @NonNull
  public final android.widget.ImageView ivCloud2;

  @NonNull
  public final android.widget.ImageView ivCloudCenter;

  /**
   * RoundImageView comes from com.lib.base; this class only stores the four references.
   */
  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadLeft;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadLeftMax;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadRight;

  @NonNull
  public final com.lib.base.widget.RoundImageView ivHeadRightMax;

  @NonNull
  public final android.widget.ImageView ivIntroBg;

  @NonNull
  public final android.widget.ImageView ivStarMax;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.ImageView ivTopText;

  /**
   * Six container fields follow: three ConstraintLayouts, two FrameLayouts and one
   * LinearLayoutCompat. They are kept as their concrete types, so layout-specific methods are
   * reachable without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMax;

  @NonNull
  public final android.widget.FrameLayout layoutNext;

  @NonNull
  public final android.widget.FrameLayout layoutRight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSeekbar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTopHead;

  /**
   * Another plain View, like positionHeadMax below; the same cast caution applies.
   */
  @NonNull
  public final android.view.View positionHead;

  @NonNull
  public final android.view.View positionHeadMax;

  /**
   * Two SeekBar references. Nothing here sets a listener, range or progress, so any such setup
   * happens outside this class.
   */
  @NonNull
  public final android.widget.SeekBar seekBar1;

  @NonNull
  public final android.widget.SeekBar seekBar2;

  /**
   * Thirteen TextView fields from tvChat to tvTip; none of them gets text from this binding.
   */
  @NonNull
  public final android.widget.TextView tvChat;

  @NonNull
  public final android.widget.TextView tvHouseName;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvLuxury;

  @NonNull
  public final android.widget.TextView tvNameLeft;

  @NonNull
  public final android.widget.TextView tvNameLeftMax;

  @NonNull
  public final android.widget.TextView tvNameRight;

  @NonNull
  public final android.widget.TextView tvNameRightMax;

  @NonNull
  public final android.widget.TextView tvProgress1;

  @NonNull
  public final android.widget.TextView tvProgress2;

  @NonNull
  public final android.widget.TextView tvProgressIntro1;

  @NonNull
  public final android.widget.TextView tvProgressIntro2;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The last five fields are plain Views, so the cast caution applies to them too.
   */
  @NonNull
  public final android.view.View viewIntro;

  @NonNull
  public final android.view.View viewIntroMax;

  @NonNull
  public final android.view.View viewPaddingTop;

  @NonNull
  public final android.view.View viewProgress1;

  @NonNull
  public final android.view.View viewProgress2;

  /**
   * Public here, where several sibling bindings in this package are protected, so any subclass or
   * caller may build one. The forty-five parameters are positional, and many share a type, so a
   * reordered call compiles yet wires the wrong views.
   */
  public MineActivityTrueLoveHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager banner,
      android.view.View introPosition1,
      android.view.View introPosition2,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivChangeLeft,
      android.widget.ImageView ivChangeRight,
      android.widget.ImageView ivCloud1,
      android.widget.ImageView ivCloud2,
      android.widget.ImageView ivCloudCenter,
      com.lib.base.widget.RoundImageView ivHeadLeft,
      com.lib.base.widget.RoundImageView ivHeadLeftMax,
      com.lib.base.widget.RoundImageView ivHeadRight,
      com.lib.base.widget.RoundImageView ivHeadRightMax,
      android.widget.ImageView ivIntroBg,
      android.widget.ImageView ivStarMax,
      android.widget.ImageView ivTopBg,
      android.widget.ImageView ivTopText,
      androidx.constraintlayout.widget.ConstraintLayout layoutMax,
      android.widget.FrameLayout layoutNext,
      android.widget.FrameLayout layoutRight,
      androidx.constraintlayout.widget.ConstraintLayout layoutSeekbar,
      androidx.appcompat.widget.LinearLayoutCompat layoutTop,
      androidx.constraintlayout.widget.ConstraintLayout layoutTopHead,
      android.view.View positionHead,
      android.view.View positionHeadMax,
      android.widget.SeekBar seekBar1,
      android.widget.SeekBar seekBar2,
      android.widget.TextView tvChat,
      android.widget.TextView tvHouseName,
      android.widget.TextView tvIntro,
      android.widget.TextView tvLuxury,
      android.widget.TextView tvNameLeft,
      android.widget.TextView tvNameLeftMax,
      android.widget.TextView tvNameRight,
      android.widget.TextView tvNameRightMax,
      android.widget.TextView tvProgress1,
      android.widget.TextView tvProgress2,
      android.widget.TextView tvProgressIntro1,
      android.widget.TextView tvProgressIntro2,
      android.widget.TextView tvTip,
      android.view.View viewIntro,
      android.view.View viewIntroMax,
      android.view.View viewPaddingTop,
      android.view.View viewProgress1,
      android.view.View viewProgress2) {
    // Has to precede the assignments; it stores the root and sizes the table of observed local
    // fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order. Every field is final, so each is set exactly once
    // and cannot be replaced later.
    this.banner = banner;
    this.introPosition1 = introPosition1;
    this.introPosition2 = introPosition2;
    this.ivBack = ivBack;
    this.ivChangeLeft = ivChangeLeft;
    this.ivChangeRight = ivChangeRight;
    this.ivCloud1 = ivCloud1;
    this.ivCloud2 = ivCloud2;
    this.ivCloudCenter = ivCloudCenter;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadLeftMax = ivHeadLeftMax;
    this.ivHeadRight = ivHeadRight;
    this.ivHeadRightMax = ivHeadRightMax;
    this.ivIntroBg = ivIntroBg;
    this.ivStarMax = ivStarMax;
    this.ivTopBg = ivTopBg;
    this.ivTopText = ivTopText;
    this.layoutMax = layoutMax;
    this.layoutNext = layoutNext;
    this.layoutRight = layoutRight;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutTop = layoutTop;
    this.layoutTopHead = layoutTopHead;
    this.positionHead = positionHead;
    this.positionHeadMax = positionHeadMax;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvChat = tvChat;
    this.tvHouseName = tvHouseName;
    this.tvIntro = tvIntro;
    this.tvLuxury = tvLuxury;
    this.tvNameLeft = tvNameLeft;
    this.tvNameLeftMax = tvNameLeftMax;
    this.tvNameRight = tvNameRight;
    this.tvNameRightMax = tvNameRightMax;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgressIntro1 = tvProgressIntro1;
    this.tvProgressIntro2 = tvProgressIntro2;
    this.tvTip = tvTip;
    this.viewIntro = viewIntro;
    this.viewIntroMax = viewIntroMax;
    this.viewPaddingTop = viewPaddingTop;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
  }
}
