/*
 * Typed view holder for the recommend page: a pull-to-refresh list. Callers build it with inflate
 * or wrap an existing view with bind, then drive the list and the refresh through the two fields.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The recommend list page: a pull-to-refresh list.
 */
public abstract class HomeFragmentRecommendBinding extends ViewDataBinding {
  /**
   * List that the recommend adapter fills.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The list comes before the refresh layout, and the subclass passes them in that order.
   */
  protected HomeFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates home_fragment_recommend through DataBindingUtil.
   */
  @NonNull
  public static HomeFragmentRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_fragment_recommend, root, attachToRoot);
  }

  /**
   * The cast holds only for a view inflated from home_fragment_recommend.
   */
  public static HomeFragmentRecommendBinding bind(@NonNull View view) {
    return (HomeFragmentRecommendBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
