/*
 * Defines the typed handle for the home_item_teen_mode layout. It has a single bindable Integer, a
 * resource id, which a subclass applies to an image. The getter returns the stored value, and the
 * abstract setter leaves to the subclass the work of marking the value dirty and scheduling a
 * rebind.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One teen-mode item: a picture given by its resource id.
 */
public abstract class HomeItemTeenModeBinding extends ViewDataBinding {
  /**
   * Stays null until it is set. A null value leaves the image as it was, as the subclass's binding
   * pass shows.
   */
  @Bindable
  protected java.lang.Integer mResId;

  protected HomeItemTeenModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the image changes on
   * the next pass rather than at once.
   */
  public abstract void setResId(@Nullable java.lang.Integer resId);

  @Nullable
  public java.lang.Integer getResId() {
    return mResId;
  }

  @NonNull
  public static HomeItemTeenModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_item_teen_mode, root, attachToRoot);
  }

  public static HomeItemTeenModeBinding bind(@NonNull View view) {
    return (HomeItemTeenModeBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
