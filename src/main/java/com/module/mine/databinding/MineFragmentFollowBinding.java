package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewEmptyIntimateBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

/**
 * Typed handles to the views of the follow fragment layout. emptyLayout and errorLayout are
 * bindings of included layouts, not Views.
 */
public abstract class MineFragmentFollowBinding extends ViewDataBinding {

  @NonNull
  public final ViewEmptyIntimateBinding emptyLayout;

  @NonNull
  public final ViewErrorNormalBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments are positional, so an implementing class must pass views in exactly this order.
   */
  public MineFragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyIntimateBinding emptyLayout, ViewErrorNormalBinding errorLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount is how many observed fields the implementing class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
