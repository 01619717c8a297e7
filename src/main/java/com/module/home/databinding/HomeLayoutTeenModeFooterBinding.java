/*
 * Gives typed access to the teen-mode footer layout. Callers get an instance from inflate or bind,
 * then reach its one text view through textView, while the subclass runs the binding cycle.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The footer under the teen-mode list: a link to leave teen mode.
 */
public abstract class HomeLayoutTeenModeFooterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the layout maps to this slot, and stays
   * non-null afterwards.
   */
  @NonNull
  public final android.widget.TextView textView;

  protected HomeLayoutTeenModeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static HomeLayoutTeenModeFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the footer layout and returns the binding that DataBindingUtil creates for it. With
    // attachToRoot false, the view uses root only for layout parameters and is not added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.home.R.layout.home_layout_teen_mode_footer, root, attachToRoot);
  }

  public static HomeLayoutTeenModeFooterBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout; any other binding class makes the cast fail.
    return (HomeLayoutTeenModeFooterBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
