/*
 * Declares the binding for one newcomer row, built around a FollowBean. The caller sets the item,
 * and the subclass fills the picture and name. The layoutAction container is exposed as a field,
 * and nothing in the binding cycle writes to it.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One newcomer: picture and name, with the action buttons in layoutAction.
 */
public abstract class HomeNewcomerItemBinding extends ViewDataBinding {
  /**
   * Taken from the view with id layout_action, so callers can reach this container directly, for
   * example to attach click handlers.
   */
  @NonNull
  public final android.widget.LinearLayout layoutAction;

  /**
   * The last FollowBean passed to setItem, or null. It is read again on each rebind.
   */
  @Bindable
  protected com.lib.common.bean.FollowBean mItem;

  protected HomeNewcomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAction = layoutAction;
  }

  /**
   * The implementation stores the item, raises its dirty bit and schedules a rebind, so the views
   * change on the next frame.
   */
  public abstract void setItem(@Nullable com.lib.common.bean.FollowBean item);

  @Nullable
  public com.lib.common.bean.FollowBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeNewcomerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the newcomer layout through DataBindingUtil and returns the matching subclass
    // instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_newcomer_item, root, attachToRoot);
  }

  public static HomeNewcomerItemBinding bind(@NonNull View view) {
    return (HomeNewcomerItemBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
