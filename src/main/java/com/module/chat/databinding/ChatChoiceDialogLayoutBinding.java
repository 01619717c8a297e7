/*
 * Declares the typed views of the choice dialog layout and the factory methods that create its
 * binding. The inflate and bind overloads fill in DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the chat_choice_dialog_layout id. A
 * concrete subclass such as ChatChoiceDialogLayoutBindingImpl then passes each view to the
 * constructor, which stores it in a final field.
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

public abstract class ChatChoiceDialogLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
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
   * Parameters run in alphabetical order, and four are TextViews, so a wrong order still compiles
   * and would swap title, content and the two buttons.
   */
  public ChatChoiceDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineBottom, View lineDivide, TextView tvDialogContent,
      TextView tvDialogNegative, TextView tvDialogPositive, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineDivide = lineDivide;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static ChatChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component on to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding typed as this class.
    return ViewDataBinding.<ChatChoiceDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_choice_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatChoiceDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_choice_dialog_layout, null, false, component);
  }

  public static ChatChoiceDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatChoiceDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding the view must belong to, and the
    // result is cast to this type.
    return (ChatChoiceDialogLayoutBinding)bind(component, view, R.layout.chat_choice_dialog_layout);
  }
}
