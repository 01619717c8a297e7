package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

/**
 * Typed handles to the views of the diamond withdraw fragment layout. emptyLayout and errorLayout
 * are bindings of included layouts.
 */
public abstract class MineFragmentDiamondWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final ViewEmptyNormalBinding emptyLayout;

  @NonNull
  public final ViewErrorNormalBinding errorLayout;

  @NonNull
  public final RecyclerView withdrawRecyclerView;

  /**
   * Arguments are positional and must follow this order.
   */
  public MineFragmentDiamondWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewEmptyNormalBinding emptyLayout, ViewErrorNormalBinding errorLayout,
      View lineTop, RecyclerView withdrawRecyclerView) {
    // _localFieldCount is how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.withdrawRecyclerView = withdrawRecyclerView;
  }
}
