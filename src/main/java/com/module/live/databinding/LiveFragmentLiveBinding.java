/*
 * Typed view references for the live fragment layout: the list and its swipe-refresh container,
 * the match start and cancel controls, the card-count frame and its text, and sub-bindings for the
 * empty and error views. The concrete binding fills every field once in the constructor from views
 * found by slot index. _localFieldCount tells ViewDataBinding how many sub-objects are observed.
 */
package com.module.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

public abstract class LiveFragmentLiveBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flCardNum;

  @NonNull
  public final ImageView girlCancelMatch;

  @NonNull
  public final LottieAnimationView girlStartMatch;

  /**
   * This can hold null, because the concrete class passes null when no layout_empty view was
   * mapped.
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final TextView tvCardNum;

  public LiveFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCardNum, ImageView girlCancelMatch, LottieAnimationView girlStartMatch,
      ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding layoutError, RecyclerView rvList,
      SwipeRefreshLayout srlContainer, TextView tvCardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCardNum = flCardNum;
    this.girlCancelMatch = girlCancelMatch;
    this.girlStartMatch = girlStartMatch;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
    this.tvCardNum = tvCardNum;
  }
}
