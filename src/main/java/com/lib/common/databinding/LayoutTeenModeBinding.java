/*
 * Exposes the two text views of R.layout.layout_teen_mode to callers. The binding is built through
 * DataBindingUtil.inflate or ViewDataBinding.bind, which pick the concrete subclass by layout id.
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

/** Binding of R.layout.layout_teen_mode; LayoutTeenModeBindingImpl fills it. */
public abstract class LayoutTeenModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView teenModeAction;

  @NonNull
  public final android.widget.TextView teenModeTip;

  /**
   * Subclasses pass in the views they found in the inflated layout, and both are kept as given.
   */
  protected LayoutTeenModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView teenModeAction, android.widget.TextView teenModeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenModeAction = teenModeAction;
    this.teenModeTip = teenModeTip;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutTeenModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_teen_mode, root, attachToRoot);
  }

  /**
   * No parent is given, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_teen_mode, null, false);
  }

  /**
   * Binds a view that is already inflated; the cast assumes it came from
   * R.layout.layout_teen_mode.
   */
  public static LayoutTeenModeBinding bind(@NonNull View view) {
    return (LayoutTeenModeBinding) ViewDataBinding.bind(null, view, R.layout.layout_teen_mode);
  }
}
