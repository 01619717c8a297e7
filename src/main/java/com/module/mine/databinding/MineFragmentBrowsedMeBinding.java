/*
 * Declares typed, final references to the views of the browsed-me fragment layout, which a
 * subclass fills from the array built by mapBindings. A subclass must pass the views in
 * constructor-parameter order. Every field is assigned exactly once here and never changes.
 * layoutError holds the binding of an included layout instead of a View. No variables or binding
 * logic are kept here; those belong to the subclass.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewErrorNormalBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBrowsedMeBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivHeadNoVip1;

  @NonNull
  public final CircleImageView ivHeadNoVip3;

  /**
   * A plain ImageView, not a CircleImageView like the three before it.
   */
  @NonNull
  public final ImageView ivHeadNoVipMore;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Binding object of the included error layout, whose own views are reached through it.
   */
  @NonNull
  public final ViewErrorNormalBinding layoutError;

  /**
   * Container that the three circle images, the extra image and the count row are filed beside in
   * the id table of the subclass.
   */
  @NonNull
  public final LinearLayout layoutNoVip;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final FrameLayout layoutTip;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass fills this from the view with id srl_container, so the field name does not match
   * that id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView goEditText;

  @NonNull
  public final TextView goVipText;

  /**
   * The subclass fills this from the view with id tv_num_no_vip.
   */
  @NonNull
  public final TextView noVipNumText;

  @NonNull
  public final CircleImageView ivHeadNoVip2;

  /**
   * Parameter order differs from field order: ivHeadNoVip2 is second here but declared last. Callers
   * must pass views in this parameter order, because the arguments are positional.
   */
  public MineFragmentBrowsedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadNoVip1, CircleImageView ivHeadNoVip2, CircleImageView ivHeadNoVip3,
      ImageView ivHeadNoVipMore, LinearLayout layoutEmpty, ViewErrorNormalBinding layoutError,
      LinearLayout layoutNoVip, LinearLayout layoutNum, FrameLayout layoutTip,
      RecyclerView rvList, SwipeRefreshLayout refreshLayout, TextView goEditText,
      TextView goVipText, TextView noVipNumText) {
    // The local field count tells the base class how many observable fields the subclass may
    // register, and the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadNoVip1 = ivHeadNoVip1;
    this.ivHeadNoVip2 = ivHeadNoVip2;
    this.ivHeadNoVip3 = ivHeadNoVip3;
    this.ivHeadNoVipMore = ivHeadNoVipMore;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutNoVip = layoutNoVip;
    this.layoutNum = layoutNum;
    this.layoutTip = layoutTip;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.goEditText = goEditText;
    this.goVipText = goVipText;
    this.noVipNumText = noVipNumText;
  }
}
