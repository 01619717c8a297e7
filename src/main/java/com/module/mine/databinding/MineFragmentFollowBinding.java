/*
 * Holds final handles to the follow fragment views, set once from constructor arguments in
 * parameter order.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewEmptyIntimateBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

/**
 * Typed handles to the views of the follow fragment layout. layoutEmpty and layoutError are
 * bindings of included layouts, not Views.
 */
public abstract class MineFragmentFollowBinding extends ViewDataBinding {

  /**
   * This empty layout uses ViewEmptyIntimateBinding, not the ViewEmptyNormalBinding used by the
   * diamond layouts.
   */
  @NonNull
  public final ViewEmptyIntimateBinding layoutEmpty;

  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Pull-to-refresh container around the list.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public MineFragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyIntimateBinding layoutEmpty, ViewErrorNormalBinding layoutError,
      RecyclerView rvList, SwipeRefreshLayout refreshLayout) {
    // The local field count is passed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
  }
}
