/*
 * Declares the binding for one recommended user row. A caller inflates or binds it, then sets a
 * Recommend with setItem. The subclass turns that item into the row's picture and nickname.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One recommended user in the message list: picture and nickname.
 */
public abstract class HomeMessageItemBinding extends ViewDataBinding {
  /**
   * Holds the last Recommend passed to setItem, or null. Only the setter in the subclass writes
   * it, and it reads it again on each rebind.
   */
  @Bindable
  protected com.lib.common.bean.Recommend mItem;

  protected HomeMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind, so the views change
   * on the next frame rather than at once.
   */
  public abstract void setItem(@Nullable com.lib.common.bean.Recommend item);

  @Nullable
  public com.lib.common.bean.Recommend getItem() {
    return mItem;
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the message item layout through DataBindingUtil, which returns the matching
    // subclass instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_message_item, root, attachToRoot);
  }

  public static HomeMessageItemBinding bind(@NonNull View view) {
    return (HomeMessageItemBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
