/*
 * Abstract holder for a layout with an included toolbar binding, a RecyclerView, a
 * SwipeRefreshLayout and the tvAddNew TextView. The subclass constructor sets them once, and they
 * are final afterwards.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.LayoutToolsBarBinding;

public abstract class MineActivityChatUpTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolsBarBinding layoutToolsBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final TextView tvAddNew;

  public MineActivityChatUpTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolsBarBinding layoutToolsBar, RecyclerView rvList,
      SwipeRefreshLayout srlContainer, TextView tvAddNew) {
    // Passes the local field count on so that ViewDataBinding sizes its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolsBar = layoutToolsBar;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
    this.tvAddNew = tvAddNew;
  }
}
