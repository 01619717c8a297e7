/*
 * Declares the common dialog's title, message, confirm and cancel text views and four string
 * fields. It also declares four abstract setters (for content, message, confirm label and title)
 * and leaves storage and view updates to a subclass. No getters are declared. inflate and bind
 * create the subclass for this layout.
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

/** Binding of R.layout.dialog_common; DialogCommonBindingImpl fills it. */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelView;

  @NonNull
  public final android.widget.TextView confirmView;

  @NonNull
  public final android.widget.TextView messageView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * These text values are held for the subclass's binding pass, and all of them start null.
   */
  @Nullable
  protected String message;

  @Nullable
  protected String cancelLabel;

  @Nullable
  protected String title;

  @Nullable
  protected String confirmLabel;

  /**
   * Stores the four views in the order cancel, confirm, message, title, matching the parameter
   * list.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelView, android.widget.TextView confirmView, android.widget.TextView messageView, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setMessage(@Nullable String message);

  public abstract void setConfirmLabel(@Nullable String confirmLabel);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_common, root, attachToRoot);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ parameters are ignored and nothing is
    // attached.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_common, null, false);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    // Builds the binding over a root view already inflated from this layout.
    return (DialogCommonBinding) ViewDataBinding.bind(null, view, R.layout.dialog_common);
  }
}
