/*
 * Holds only the root of the call-choice dialog layout, with no child view fields or variables,
 * and offers the inflate and bind entry points that return its binding.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/** Binding of R.layout.dialog_call_chose; DialogCallChoseBindingImpl fills it. */
public abstract class DialogCallChoseBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout exposes none. _localFieldCount is passed straight through to
   * the base binding.
   */
  protected DialogCallChoseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCallChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_call_chose, root, attachToRoot);
  }

  @NonNull
  public static DialogCallChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_call_chose, null, false);
  }

  public static DialogCallChoseBinding bind(@NonNull View view) {
    return (DialogCallChoseBinding) ViewDataBinding.bind(null, view, R.layout.dialog_call_chose);
  }
}
