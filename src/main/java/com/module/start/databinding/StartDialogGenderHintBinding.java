/*
 * Holds typed references to the gender dialog's four text views. A subclass finds them in the
 * layout and the constructor stores each in a final field, so callers reach cancel, right,
 * tvContent and tvTitle without looking up ids.
 */
package com.module.start.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the gender confirmation dialog shown before registering: title, message and the two
 * buttons.
 */
public abstract class StartDialogGenderHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected StartDialogGenderHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView right, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.right = right;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
