/*
 * Holds final references to the browsed-other fragment views, which a subclass fills once from its
 * mapped slots in parameter order.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewErrorNormalBinding;

/**
 * Typed handles to the views of the browsed-other fragment layout. layoutError is the binding of
 * an included layout, not a View.
 */
public abstract class MineFragmentBrowsedOtherBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Binding of the included error layout; a subclass also registers it as a contained binding.
   */
  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass fills this from the view with id srl_container.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView goFriendText;

  public MineFragmentBrowsedOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEmpty, ViewErrorNormalBinding layoutError,
      RecyclerView rvList, SwipeRefreshLayout refreshLayout, TextView goFriendText) {
    // The local field count is passed on unchanged, and the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.goFriendText = goFriendText;
  }
}
