/*
 * Holds final references to three parallel sets of views, numbered 1 to 3, plus one top
 * FrameLayout. Each set has a head image, a follow-add icon, a follow-state row and text, charm
 * and riches badges with their top texts, a name, a value, a type frame and a background view. The
 * subclass passes these to the constructor, which hands the root and field count to
 * ViewDataBinding and stores each view. Nothing is bound, so code filling one set must use the
 * fields with the matching suffix.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_head_rank: fields named after the views' ids, in the order MineHeadRankBindingImpl passes them.
 */
public abstract class MineHeadRankBinding extends ViewDataBinding {
  /**
   * The suffix is the only link between a set's views; ivContributionHead1 belongs with tvName1,
   * tvValue1 and every other field ending in 1. There are no arrays, so code that handles the sets
   * in a loop must map an index to these fields itself.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivContributionHead1;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivContributionHead2;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivContributionHead3;

  @NonNull
  public final android.widget.ImageView ivFollowAdd1;

  @NonNull
  public final android.widget.ImageView ivFollowAdd2;

  @NonNull
  public final android.widget.ImageView ivFollowAdd3;

  @NonNull
  public final android.widget.LinearLayout layoutCharm1;

  @NonNull
  public final android.widget.LinearLayout layoutCharm2;

  @NonNull
  public final android.widget.LinearLayout layoutCharm3;

  /**
   * The follow-state rows are LinearLayoutCompat while the charm and riches rows are LinearLayout;
   * LinearLayoutCompat extends ViewGroup, not LinearLayout, so the two kinds cannot share code
   * typed as LinearLayout.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutFollowState1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutFollowState2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutFollowState3;

  @NonNull
  public final android.widget.LinearLayout layoutRiches1;

  @NonNull
  public final android.widget.LinearLayout layoutRiches2;

  @NonNull
  public final android.widget.LinearLayout layoutRiches3;

  /**
   * The one view outside the three numbered sets; it sits between the riches group and the type
   * group in the parameter list.
   */
  @NonNull
  public final android.widget.FrameLayout layoutTop;

  @NonNull
  public final android.widget.FrameLayout layoutType1;

  @NonNull
  public final android.widget.FrameLayout layoutType2;

  @NonNull
  public final android.widget.FrameLayout layoutType3;

  @NonNull
  public final android.widget.TextView tvCharmTop1;

  @NonNull
  public final android.widget.TextView tvCharmTop2;

  @NonNull
  public final android.widget.TextView tvCharmTop3;

  @NonNull
  public final android.widget.TextView tvFollowState1;

  @NonNull
  public final android.widget.TextView tvFollowState2;

  @NonNull
  public final android.widget.TextView tvFollowState3;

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
  public final android.widget.TextView tvValue1;

  @NonNull
  public final android.widget.TextView tvValue2;

  @NonNull
  public final android.widget.TextView tvValue3;

  /**
   * The three background views come last in the parameter list and are plain Views, so only their
   * position tells them apart.
   */
  @NonNull
  public final android.view.View viewUserBg1;

  @NonNull
  public final android.view.View viewUserBg2;

  @NonNull
  public final android.view.View viewUserBg3;

  /**
   * Public on an abstract class, so only a subclass runs it. Parameters are grouped by kind and
   * then by suffix: all three heads, then all three follow icons, and so on. Head 2 expects a
   * CircleImageView, so passing the views set by set fails to compile there. Within the TextView
   * run from tvCharmTop1 to tvValue3, however, any reordering compiles, so a slip there wires a
   * text to the wrong set.
   */
  public MineHeadRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView ivContributionHead1,
      de.hdodenhof.circleimageview.CircleImageView ivContributionHead2,
      de.hdodenhof.circleimageview.CircleImageView ivContributionHead3,
      android.widget.ImageView ivFollowAdd1,
      android.widget.ImageView ivFollowAdd2,
      android.widget.ImageView ivFollowAdd3,
      android.widget.LinearLayout layoutCharm1,
      android.widget.LinearLayout layoutCharm2,
      android.widget.LinearLayout layoutCharm3,
      androidx.appcompat.widget.LinearLayoutCompat layoutFollowState1,
      androidx.appcompat.widget.LinearLayoutCompat layoutFollowState2,
      androidx.appcompat.widget.LinearLayoutCompat layoutFollowState3,
      android.widget.LinearLayout layoutRiches1,
      android.widget.LinearLayout layoutRiches2,
      android.widget.LinearLayout layoutRiches3,
      android.widget.FrameLayout layoutTop,
      android.widget.FrameLayout layoutType1,
      android.widget.FrameLayout layoutType2,
      android.widget.FrameLayout layoutType3,
      android.widget.TextView tvCharmTop1,
      android.widget.TextView tvCharmTop2,
      android.widget.TextView tvCharmTop3,
      android.widget.TextView tvFollowState1,
      android.widget.TextView tvFollowState2,
      android.widget.TextView tvFollowState3,
      android.widget.TextView tvName1,
      android.widget.TextView tvName2,
      android.widget.TextView tvName3,
      android.widget.TextView tvRichesTop1,
      android.widget.TextView tvRichesTop2,
      android.widget.TextView tvRichesTop3,
      android.widget.TextView tvValue1,
      android.widget.TextView tvValue2,
      android.widget.TextView tvValue3,
      android.view.View viewUserBg1,
      android.view.View viewUserBg2,
      android.view.View viewUserBg3) {
    // Hands the component, root and count to ViewDataBinding before any field is set, as Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContributionHead1 = ivContributionHead1;
    this.ivContributionHead2 = ivContributionHead2;
    this.ivContributionHead3 = ivContributionHead3;
    this.ivFollowAdd1 = ivFollowAdd1;
    this.ivFollowAdd2 = ivFollowAdd2;
    this.ivFollowAdd3 = ivFollowAdd3;
    this.layoutCharm1 = layoutCharm1;
    this.layoutCharm2 = layoutCharm2;
    this.layoutCharm3 = layoutCharm3;
    this.layoutFollowState1 = layoutFollowState1;
    this.layoutFollowState2 = layoutFollowState2;
    this.layoutFollowState3 = layoutFollowState3;
    this.layoutRiches1 = layoutRiches1;
    this.layoutRiches2 = layoutRiches2;
    this.layoutRiches3 = layoutRiches3;
    this.layoutTop = layoutTop;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.layoutType3 = layoutType3;
    this.tvCharmTop1 = tvCharmTop1;
    this.tvCharmTop2 = tvCharmTop2;
    this.tvCharmTop3 = tvCharmTop3;
    this.tvFollowState1 = tvFollowState1;
    this.tvFollowState2 = tvFollowState2;
    this.tvFollowState3 = tvFollowState3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRichesTop1 = tvRichesTop1;
    this.tvRichesTop2 = tvRichesTop2;
    this.tvRichesTop3 = tvRichesTop3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.viewUserBg1 = viewUserBg1;
    this.viewUserBg2 = viewUserBg2;
    // The fields are final, so each keeps the view given here; a set's views cannot be reassigned
    // later through this class.
    this.viewUserBg3 = viewUserBg3;
  }
}
