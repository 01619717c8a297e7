/*
 * Declares the abstract data binding base for a list layout, exposing a SwipeRefreshLayout, a
 * RecyclerView and the nested bindings ViewEmptyNormalBinding and ViewErrorNormalBinding as public
 * final fields.
 */
package com.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class LayoutListRefreshNormalBinding extends ViewDataBinding {
  @NonNull
  public final ViewEmptyNormalBinding emptyBinding;

  @NonNull
  public final ViewErrorNormalBinding errorBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores each argument unchanged; the nested binding objects let callers reach views inside the
   * two included layouts through emptyBinding and errorBinding.
   */
  public LayoutListRefreshNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewEmptyNormalBinding emptyBinding, ViewErrorNormalBinding errorBinding,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    this.errorBinding = errorBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
