/*
 * Holds final references to a rank screen's views: a head image, a name, a value, two rank texts,
 * charm and riches badges with their top texts, a list and two backgrounds. The subclass passes
 * them to the constructor, which hands the component, root and field count to ViewDataBinding. The
 * class binds no variables, so the caller fills every view.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_fragment_rank_total: fields named after the views' ids, in the order MineFragmentRankTotalBindingImpl passes them.
 */
public abstract class MineFragmentRankTotalBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivHead;

  @NonNull
  public final android.widget.LinearLayout layoutCharm;

  @NonNull
  public final android.widget.LinearLayout layoutRiches;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSelf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCharmTop;

  /**
   * tvInRank and tvUnRank are distinct views and the binding sets neither, so the caller's own
   * visibility calls decide which one shows.
   */
  @NonNull
  public final android.widget.TextView tvInRank;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRichesTop;

  @NonNull
  public final android.widget.TextView tvUnRank;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * An ImageView despite its view-style name, while viewTopBg below is a plain View.
   */
  @NonNull
  public final android.widget.ImageView viewBottomBg;

  @NonNull
  public final android.view.View viewTopBg;

  /**
   * Public, but the class is abstract, so this runs only as part of a subclass; several parameters
   * share the TextView or LinearLayout type, so swapped positions still compile.
   */
  public MineFragmentRankTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView ivHead,
      android.widget.LinearLayout layoutCharm,
      android.widget.LinearLayout layoutRiches,
      androidx.constraintlayout.widget.ConstraintLayout layoutSelf,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvCharmTop,
      android.widget.TextView tvInRank,
      android.widget.TextView tvName,
      android.widget.TextView tvRichesTop,
      android.widget.TextView tvUnRank,
      android.widget.TextView tvValue,
      android.widget.ImageView viewBottomBg,
      android.view.View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutCharm = layoutCharm;
    this.layoutRiches = layoutRiches;
    this.layoutSelf = layoutSelf;
    this.rvList = rvList;
    this.tvCharmTop = tvCharmTop;
    this.tvInRank = tvInRank;
    this.tvName = tvName;
    this.tvRichesTop = tvRichesTop;
    this.tvUnRank = tvUnRank;
    this.tvValue = tvValue;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }
}
