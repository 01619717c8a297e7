/*
 * Holds the earnings-report screen's back button, its bill list and two nested bindings for the
 * empty and error states. Screen code can reach a single view, or a whole sub-layout, through one
 * field.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_earnings_report: the views its screen reaches, each found by id.
 */
public abstract class MineActivtiyEarningsReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * layoutEmpty and layoutError are binding objects, not views. Their own fields give access to
   * the views inside each state layout, and each layout's root is reached through getRoot().
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvBill;

  public MineActivtiyEarningsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ViewEmptyNormalBinding layoutEmpty,
      ViewErrorNormalBinding layoutError,
      RecyclerView rvBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvBill = rvBill;
  }
}
