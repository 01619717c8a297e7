/*
 * Holds final handles to the diamond withdraw fragment views, which a subclass passes in parameter
 * order. lineTop is taken in third position, but no field holds it.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

/**
 * Typed handles to the views of the diamond withdraw fragment layout. layoutEmpty and layoutError
 * are bindings of included layouts.
 */
public abstract class MineFragmentDiamondWithdrawBinding extends ViewDataBinding {

  /**
   * Built by wrapping a view found by id, unlike layoutError, which comes from an include entry.
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvBill;

  public MineFragmentDiamondWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding layoutError,
      View lineTop, RecyclerView rvBill) {
    // The local field count is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvBill = rvBill;
  }
}
