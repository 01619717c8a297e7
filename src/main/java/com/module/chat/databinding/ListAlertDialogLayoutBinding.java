/*
 * Holds the two named views of list_alert_dialog_layout, the content LinearLayout and the title
 * TextView, on top of the data-binding base class. Every inflate and bind overload ends in one of
 * the deprecated variants. Those variants pass the layout id to ViewDataBinding, which builds the
 * concrete binding for that layout. The short overloads only add DataBindingUtil's default
 * component.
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
 * Binding for list_alert_dialog_layout: the title and the rows of ListAlertDialog.
 */
public abstract class ListAlertDialogLayoutBinding extends ViewDataBinding {
  /**
   * Container that takes the dialog's rows; final, so it stays the view found when the binding was
   * made.
   */
  @NonNull
  public final android.widget.LinearLayout dialogContentLl;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the concrete
   * binding passes 0.
   */
  protected ListAlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout dialogContentLl,
      android.widget.TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContentLl = dialogContentLl;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static ListAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies the layout params.
    return ViewDataBinding.<ListAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.list_alert_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ListAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.list_alert_dialog_layout, null, false, component);
  }

  @Deprecated
  public static ListAlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from list_alert_dialog_layout; the layout id tells
    // bind which binding to build.
    return (ListAlertDialogLayoutBinding)bind(component, view, R.layout.list_alert_dialog_layout);
  }
}
