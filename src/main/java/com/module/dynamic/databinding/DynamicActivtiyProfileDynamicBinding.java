/*
 * Gives the profile layout typed, final references to its back icon, title text, message frame
 * with a dot view, a SwipeRefreshLayout and RecyclerView, a MoveLayout and a publish-loading row.
 * It also holds two nested bindings, layoutEmpty and errorLayout, for the included empty and error
 * layouts. DynamicActivtiyProfileDynamicBindingImpl builds both nested bindings and passes
 * everything to the constructor.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.base.widget.MoveLayout;
import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

public abstract class DynamicActivtiyProfileDynamicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPubLoading;

  @NonNull
  public final MoveLayout ivPublish;

  /**
   * The subclass builds this with ViewEmptyNormalBinding.bind when slot 2 holds a view; otherwise
   * it passes null.
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  /**
   * Comes from the include stored in slot 3, and the subclass observes it as local field 0.
   */
  @NonNull
  public final ViewErrorNormalBinding errorLayout;

  @NonNull
  public final FrameLayout layoutMsg;

  @NonNull
  public final LinearLayoutCompat layoutPubLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewDotMsg;

  public DynamicActivtiyProfileDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivPubLoading, MoveLayout ivPublish,
      ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding errorLayout,
      FrameLayout layoutMsg, LinearLayoutCompat layoutPubLoading, FrameLayout layoutTitleBar,
      View lineTop, RecyclerView rvList, SwipeRefreshLayout srlContainer, TextView tvTopTitle,
      View viewDotMsg) {
    // Sets up ViewDataBinding first; the subclass passes 1 as the observed-field count, which
    // covers errorLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPubLoading = ivPubLoading;
    this.ivPublish = ivPublish;
    this.layoutEmpty = layoutEmpty;
    this.errorLayout = errorLayout;
    this.layoutMsg = layoutMsg;
    this.layoutPubLoading = layoutPubLoading;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
    this.tvTopTitle = tvTopTitle;
    this.viewDotMsg = viewDotMsg;
  }
}
