/*
 * Defines the typed handle for the home_layout_gift_notification layout. It exposes no view
 * fields; its static methods pass the work of inflating or binding to DataBindingUtil.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The gift notification; no caller reads a view of it.
 */
public abstract class HomeLayoutGiftNotificationBinding extends ViewDataBinding {
  /**
   * No views follow the local field count, because no view in this layout needs to be exposed.
   */
  protected HomeLayoutGiftNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeLayoutGiftNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_layout_gift_notification, root, attachToRoot);
  }

  public static HomeLayoutGiftNotificationBinding bind(@NonNull View view) {
    return (HomeLayoutGiftNotificationBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
