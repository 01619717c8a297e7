/*
 * Exposes the load-more text of R.layout.recycle_load_more. The binding is created through
 * DataBindingUtil.inflate or ViewDataBinding.bind, which choose the concrete subclass by layout
 * id.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/** Binding of R.layout.recycle_load_more; RecycleLoadMoreBindingImpl fills it. */
public abstract class RecycleLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLoadMore;

  protected RecycleLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadMore = tvLoadMore;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RecycleLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycle_load_more, root, attachToRoot);
  }

  /**
   * No parent is given, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static RecycleLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycle_load_more, null, false);
  }

  /**
   * The cast assumes the view was inflated from R.layout.recycle_load_more.
   */
  public static RecycleLoadMoreBinding bind(@NonNull View view) {
    return (RecycleLoadMoreBinding) ViewDataBinding.bind(null, view, R.layout.recycle_load_more);
  }
}
