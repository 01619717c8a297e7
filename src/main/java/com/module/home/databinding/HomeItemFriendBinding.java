/*
 * Defines the typed handle for the home_item_friend layout. It exposes no view fields, only static
 * methods that pass the work of inflating or binding to DataBindingUtil.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A friend row; no caller reads a view of it.
 */
public abstract class HomeItemFriendBinding extends ViewDataBinding {
  /**
   * The view list after the local field count is empty, because no view in this layout carries an
   * id that needs to be exposed.
   */
  protected HomeItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_item_friend, root, attachToRoot);
  }

  public static HomeItemFriendBinding bind(@NonNull View view) {
    return (HomeItemFriendBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
