/*
 * Holds the coin bill screen's views for data binding: a back button, a category row, the bill
 * RecyclerView, title and category texts, and nested bindings for the empty and error states, all
 * set once by the constructor.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

public abstract class MineActivtiyCoinBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat layoutCate;

  /**
   * Built from a plain view by the implementing class rather than through an include.
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  /**
   * The error state comes from an included layout whose binding is created by mapBindings.
   */
  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Stores the handed-over views and nested bindings after passing the component, root and local
   * field count to ViewDataBinding.
   */
  public MineActivtiyCoinBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayoutCompat layoutCate, ViewEmptyNormalBinding layoutEmpty,
      ViewErrorNormalBinding layoutError, FrameLayout layoutTitleBar, View lineTop,
      RecyclerView rvBill, TextView tvCate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutCate = layoutCate;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvBill = rvBill;
    this.tvCate = tvCate;
    this.tvTopTitle = tvTopTitle;
  }
}
