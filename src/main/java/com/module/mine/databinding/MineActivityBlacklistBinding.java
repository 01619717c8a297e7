/*
 * Abstract holder for a layout with an included toolbar binding, a RecyclerView and a
 * SwipeRefreshLayout. The concrete binding maps views into these final fields through the
 * constructor.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.LayoutToolsBarBinding;

public abstract class MineActivityBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolsBarBinding layoutToolsBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlContainer;

  public MineActivityBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolsBarBinding layoutToolsBar, RecyclerView rvList, SwipeRefreshLayout srlContainer) {
    // The local field count from the subclass sizes the observer slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolsBar = layoutToolsBar;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
  }
}
