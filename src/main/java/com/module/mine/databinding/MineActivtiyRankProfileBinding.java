/*
 * Gives screen code typed, final references into a layout: 40 references in all, 38 of them views
 * and two of them nested bindings for the empty and error states. Most views come in triplets with
 * the suffixes 1 to 3: background images, round head images, frames, charm and riches rows, name
 * rows, and several TextView groups. The public constructor initializes ViewDataBinding with the
 * component, root and local field count, then assigns every field once; nothing else writes them.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_rank_profile: fields named after the views' ids, in the order MineActivtiyRankProfileBindingImpl passes them.
 */
public abstract class MineActivtiyRankProfileBinding extends ViewDataBinding {
  /**
   * bg1 to bg3 open the first of several triplets. Changing how many numbered entries exist means
   * adding a field to each suffixed group and a matching constructor parameter.
   */
  @NonNull
  public final android.widget.ImageView bg1;

  @NonNull
  public final android.widget.ImageView bg2;

  @NonNull
  public final android.widget.ImageView bg3;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * CircleImageView comes from the de.hdodenhof.circleimageview package, so that library must be
   * on the compile classpath for this class to build.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivContributionHead1;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivContributionHead2;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivContributionHead3;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.FrameLayout layout1;

  @NonNull
  public final android.widget.FrameLayout layout2;

  @NonNull
  public final android.widget.FrameLayout layout3;

  @NonNull
  public final android.widget.LinearLayout layoutCharm1;

  @NonNull
  public final android.widget.LinearLayout layoutCharm2;

  @NonNull
  public final android.widget.LinearLayout layoutCharm3;

  /**
   * A binding object, not a View; the views inside it are reached through it.
   */
  @NonNull
  public final com.lib.common.databinding.ViewEmptyNormalBinding layoutEmpty;

  /**
   * Holds the error-state binding. Its name does not follow the layoutX pattern of its neighbours,
   * so code must refer to it as playErrorLayout.
   */
  @NonNull
  public final com.lib.common.databinding.ViewErrorNormalBinding playErrorLayout;

  /**
   * Typed LinearLayoutCompat, unlike the plain LinearLayout charm and riches rows, so code
   * handling both kinds together can only treat them as ViewGroup.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutIntro;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutName1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutName2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutName3;

  @NonNull
  public final android.widget.LinearLayout layoutRiches1;

  @NonNull
  public final android.widget.LinearLayout layoutRiches2;

  @NonNull
  public final android.widget.LinearLayout layoutRiches3;

  @NonNull
  public final android.widget.FrameLayout layoutTitleBar;

  /**
   * The list view; this class only holds the reference, and any adapter is set by outside code.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCharmTop1;

  @NonNull
  public final android.widget.TextView tvCharmTop2;

  @NonNull
  public final android.widget.TextView tvCharmTop3;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvName1;

  @NonNull
  public final android.widget.TextView tvName2;

  @NonNull
  public final android.widget.TextView tvName3;

  @NonNull
  public final android.widget.TextView tvRichesTop1;

  @NonNull
  public final android.widget.TextView tvRichesTop2;

  @NonNull
  public final android.widget.TextView tvRichesTop3;

  @NonNull
  public final android.widget.TextView tvTopTitle;

  @NonNull
  public final android.widget.TextView tvValue1;

  @NonNull
  public final android.widget.TextView tvValue2;

  @NonNull
  public final android.widget.TextView tvValue3;

  @NonNull
  public final android.view.View viewTopBg;

  /**
   * Forty parameters follow the first three, many of the same type; there are fourteen TextViews,
   * for example. The caller must pass them in exactly this order, because a swap within a type
   * still compiles.
   */
  public MineActivtiyRankProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bg1,
      android.widget.ImageView bg2,
      android.widget.ImageView bg3,
      android.widget.ImageView ivBack,
      de.hdodenhof.circleimageview.CircleImageView ivContributionHead1,
      de.hdodenhof.circleimageview.CircleImageView ivContributionHead2,
      de.hdodenhof.circleimageview.CircleImageView ivContributionHead3,
      android.widget.ImageView ivMore,
      android.widget.FrameLayout layout1,
      android.widget.FrameLayout layout2,
      android.widget.FrameLayout layout3,
      android.widget.LinearLayout layoutCharm1,
      android.widget.LinearLayout layoutCharm2,
      android.widget.LinearLayout layoutCharm3,
      com.lib.common.databinding.ViewEmptyNormalBinding layoutEmpty,
      com.lib.common.databinding.ViewErrorNormalBinding playErrorLayout,
      androidx.appcompat.widget.LinearLayoutCompat layoutIntro,
      androidx.appcompat.widget.LinearLayoutCompat layoutName1,
      androidx.appcompat.widget.LinearLayoutCompat layoutName2,
      androidx.appcompat.widget.LinearLayoutCompat layoutName3,
      android.widget.LinearLayout layoutRiches1,
      android.widget.LinearLayout layoutRiches2,
      android.widget.LinearLayout layoutRiches3,
      android.widget.FrameLayout layoutTitleBar,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvCharmTop1,
      android.widget.TextView tvCharmTop2,
      android.widget.TextView tvCharmTop3,
      android.widget.TextView tvIntro,
      android.widget.TextView tvName1,
      android.widget.TextView tvName2,
      android.widget.TextView tvName3,
      android.widget.TextView tvRichesTop1,
      android.widget.TextView tvRichesTop2,
      android.widget.TextView tvRichesTop3,
      android.widget.TextView tvTopTitle,
      android.widget.TextView tvValue1,
      android.widget.TextView tvValue2,
      android.widget.TextView tvValue3,
      android.view.View viewTopBg) {
    // Must come first, as Java requires; the three values go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.ivBack = ivBack;
    this.ivContributionHead1 = ivContributionHead1;
    this.ivContributionHead2 = ivContributionHead2;
    this.ivContributionHead3 = ivContributionHead3;
    this.ivMore = ivMore;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutCharm1 = layoutCharm1;
    this.layoutCharm2 = layoutCharm2;
    this.layoutCharm3 = layoutCharm3;
    // The two nested bindings are stored just like the views, and their own views stay reachable
    // through them afterward.
    this.layoutEmpty = layoutEmpty;
    this.playErrorLayout = playErrorLayout;
    this.layoutIntro = layoutIntro;
    this.layoutName1 = layoutName1;
    this.layoutName2 = layoutName2;
    this.layoutName3 = layoutName3;
    this.layoutRiches1 = layoutRiches1;
    this.layoutRiches2 = layoutRiches2;
    this.layoutRiches3 = layoutRiches3;
    this.layoutTitleBar = layoutTitleBar;
    this.rvList = rvList;
    this.tvCharmTop1 = tvCharmTop1;
    this.tvCharmTop2 = tvCharmTop2;
    this.tvCharmTop3 = tvCharmTop3;
    this.tvIntro = tvIntro;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRichesTop1 = tvRichesTop1;
    this.tvRichesTop2 = tvRichesTop2;
    this.tvRichesTop3 = tvRichesTop3;
    this.tvTopTitle = tvTopTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    // Last assignment. @NonNull is not checked at run time, so a null argument would be stored as
    // is.
    this.viewTopBg = viewTopBg;
  }
}
