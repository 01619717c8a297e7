/*
 * Keeps final handles to the diamond bill fragment views, which a subclass supplies once in
 * constructor-parameter order. The constructor's lineTop parameter is taken positionally, but no
 * field holds it, so a caller must still pass a value in fourth place.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

/**
 * Typed handles to the views of the diamond bill fragment layout. layoutEmpty and layoutError are
 * bindings of included layouts, not Views.
 */
public abstract class MineFragmentDiamondBillBinding extends ViewDataBinding {

  /**
   * The subclass fills this from the view with id layout_cate.
   */
  @NonNull
  public final LinearLayoutCompat cateLayout;

  /**
   * Wraps a plain view found by id, not a registered include, so this binding neither invalidates
   * it nor rebinds it.
   */
  @NonNull
  public final ViewEmptyNormalBinding layoutEmpty;

  @NonNull
  public final ViewErrorNormalBinding layoutError;

  @NonNull
  public final RecyclerView rvBill;

  /**
   * The subclass fills this from the view with id tv_cate.
   */
  @NonNull
  public final TextView cateText;

  public MineFragmentDiamondBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cateLayout, ViewEmptyNormalBinding layoutEmpty,
      ViewErrorNormalBinding layoutError, View lineTop, RecyclerView rvBill,
      TextView cateText) {
    // The local field count is passed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cateLayout = cateLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rvBill = rvBill;
    this.cateText = cateText;
  }
}
