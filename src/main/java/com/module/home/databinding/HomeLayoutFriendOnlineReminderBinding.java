/*
 * Defines the typed handle for the home_layout_friend_online_reminder layout. It exposes no views,
 * only static methods that pass the work of inflating or binding to DataBindingUtil.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The friend-online reminder; no caller reads a view of it.
 */
public abstract class HomeLayoutFriendOnlineReminderBinding extends ViewDataBinding {
  /**
   * No view arguments follow the local field count, because this layout exposes no view that has
   * an id.
   */
  protected HomeLayoutFriendOnlineReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeLayoutFriendOnlineReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_layout_friend_online_reminder, root, attachToRoot);
  }

  public static HomeLayoutFriendOnlineReminderBinding bind(@NonNull View view) {
    return (HomeLayoutFriendOnlineReminderBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
