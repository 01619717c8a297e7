/*
 * Binding for the popular page with no view fields. It supplies only inflate, which builds the
 * home_fragment_popular layout, and bind, which wraps a view that is already inflated. It gives
 * the page a ViewDataBinding root and nothing more.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The popular page; its screen reads no view of it.
 */
public abstract class HomeFragmentPopularBinding extends ViewDataBinding {
  /**
   * No views are passed in; only the root and the observer count reach ViewDataBinding.
   */
  protected HomeFragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates home_fragment_popular through DataBindingUtil.
   */
  @NonNull
  public static HomeFragmentPopularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_fragment_popular, root, attachToRoot);
  }

  /**
   * The cast holds only for a view inflated from home_fragment_popular.
   */
  public static HomeFragmentPopularBinding bind(@NonNull View view) {
    return (HomeFragmentPopularBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
