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
 * Typed handles to the views of the browsed-other fragment layout. errorLayout is the binding of
 * an included layout, not a View.
 */
public abstract class MineFragmentBrowsedOtherBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ViewErrorNormalBinding errorLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView goFriendText;

  /**
   * Arguments are positional, so callers must pass views in exactly this order.
   */
  public MineFragmentBrowsedOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, ViewErrorNormalBinding errorLayout,
      RecyclerView listRecyclerView, SwipeRefreshLayout refreshLayout, TextView goFriendText) {
    // _localFieldCount is how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
    this.goFriendText = goFriendText;
  }
}
