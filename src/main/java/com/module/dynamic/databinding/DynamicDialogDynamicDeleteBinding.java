/*
 * Exposes a LinearLayout as the root of a ViewBinding; getRoot returns whatever rootLayout
 * currently holds.
 */
package com.module.dynamic.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DynamicDialogDynamicDeleteBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
