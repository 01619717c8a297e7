/*
 * Defines the typed handle for the home_fragment_teen_mode layout. It exposes one final
 * RecyclerView reference, and two static methods pass the work of inflating or binding to
 * DataBindingUtil.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The teen-mode page: a list of the allowed content.
 */
public abstract class HomeFragmentTeenModeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The RecyclerView is found once by a subclass and stays fixed for the life of the binding.
   */
  protected HomeFragmentTeenModeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeFragmentTeenModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_fragment_teen_mode, root, attachToRoot);
  }

  public static HomeFragmentTeenModeBinding bind(@NonNull View view) {
    return (HomeFragmentTeenModeBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
