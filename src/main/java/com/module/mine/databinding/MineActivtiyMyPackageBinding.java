/*
 * Holds one ImageView and five TextViews as final fields with single-letter names. The constructor
 * initializes ViewDataBinding first, then copies each argument into its field.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_my_package: the views its screen reaches, each found by id.
 */
public abstract class MineActivtiyMyPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  /**
   * Five parameters are TextViews, so reordering b to f still compiles; the Impl passes slots 1 to
   * 6 in this order.
   */
  public MineActivtiyMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      TextView b,
      TextView c,
      TextView d,
      TextView e,
      TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
