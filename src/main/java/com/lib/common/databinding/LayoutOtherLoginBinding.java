/*
 * Defines the binding type for layout_other_login, which exposes no views and no variables. It
 * only carries the ViewDataBinding state and the inflate and bind entry points, so callers reach
 * the content through getRoot().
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

/** Binding of R.layout.layout_other_login; LayoutOtherLoginBindingImpl fills it. */
public abstract class LayoutOtherLoginBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding, since there are no views to store.
   */
  protected LayoutOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_other_login, root, attachToRoot);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_other_login, null, false);
  }

  /**
   * The view must come from layout_other_login for the cast to hold.
   */
  public static LayoutOtherLoginBinding bind(@NonNull View view) {
    return (LayoutOtherLoginBinding) ViewDataBinding.bind(null, view, R.layout.layout_other_login);
  }
}
