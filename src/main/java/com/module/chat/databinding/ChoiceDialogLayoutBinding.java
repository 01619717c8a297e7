/*
 * Abstract data binding for the choice dialog layout, exposing a title, content text, negative and
 * positive texts, and two line views. It declares no variables, so no setter or getter exists and
 * callers write to the views directly. Every factory method resolves to inflateInternal or the
 * inherited bind with R.layout.choice_dialog_layout, and the data binding runtime supplies the
 * concrete subclass.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChoiceDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The subclass passes the six views in this parameter order. Two View and four TextView
   * parameters mean a swapped argument of the same type still compiles.
   */
  public ChoiceDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, View lineDivide, TextView tvDialogContent, TextView tvDialogNegative,
      TextView tvDialogPositive, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineDivide = lineDivide;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root; root also provides the layout params.
   */
  @Deprecated
  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceDialogLayoutBinding>inflateInternal(inflater, R.layout.choice_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceDialogLayoutBinding>inflateInternal(inflater, R.layout.choice_dialog_layout, null, false, component);
  }

  /**
   * view must be the root of a choice_dialog_layout inflation, because the binding is resolved by
   * that layout id.
   */
  public static ChoiceDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding adapters are used.
   */
  @Deprecated
  public static ChoiceDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChoiceDialogLayoutBinding)bind(component, view, R.layout.choice_dialog_layout);
  }
}
