/*
 * Declares the binding for one tab of the message page, driven by two values: the title string and
 * a selected Boolean. A caller sets either one through its setter, and the subclass applies each
 * to the tab's text view on the next rebind.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One tab of the message page: its title, shown selected or not.
 */
public abstract class HomeMessageTabItemBinding extends ViewDataBinding {
  /**
   * The title last passed to setItem, shown as the text view's text, or null.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * A boxed Boolean, so it may be null. The subclass unboxes null as false.
   */
  @Bindable
  protected java.lang.Boolean mSelected;

  protected HomeMessageTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the title raises only its own dirty bit, so the selected state is not re-applied.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  /**
   * Setting the selection raises only its own dirty bit, so the text is not rewritten.
   */
  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static HomeMessageTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the tab layout through DataBindingUtil and returns the matching subclass instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_message_tab_item, root, attachToRoot);
  }

  public static HomeMessageTabItemBinding bind(@NonNull View view) {
    return (HomeMessageTabItemBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
