/*
 * Declares the binding for one list dialog row: a divider view, lineBottom, and a content
 * TextView, with no layout variables. The static methods either inflate list_alert_dialog_item or
 * bind a view already inflated from it. Each short form delegates to a deprecated form with the
 * default DataBindingComponent.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

/**
 * Binding for list_alert_dialog_item, one row of ListAlertDialog.
 */
public abstract class ListAlertDialogItemBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can show or hide the divider directly; nothing in the binding
   * changes it.
   */
  @NonNull
  public final android.view.View lineBottom;

  /**
   * Holds the row text; it is set from outside, since the binding has no variables.
   */
  @NonNull
  public final android.widget.TextView listDialogContentTv;

  /**
   * _localFieldCount is the number of watched observable fields; ListAlertDialogItemBindingImpl
   * passes 0.
   */
  protected ListAlertDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View lineBottom,
      android.widget.TextView listDialogContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.listDialogContentTv = listDialogContentTv;
  }

  /**
   * root supplies the layout params; when attachToRoot is true, the new view is also added to
   * root.
   */
  @NonNull
  public static ListAlertDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListAlertDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from list_alert_dialog_item, using the default component.
   */
  @NonNull
  public static ListAlertDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListAlertDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAlertDialogItemBinding>inflateInternal(inflater, R.layout.list_alert_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListAlertDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ListAlertDialogItemBinding>inflateInternal(inflater, R.layout.list_alert_dialog_item, null, false, component);
  }

  @Deprecated
  public static ListAlertDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_alert_dialog_item.
    return (ListAlertDialogItemBinding)bind(component, view, R.layout.list_alert_dialog_item);
  }
}
