/*
 * Minimal view binding for the birthday picker; getRoot returns the public, non-final rootLayout
 * field as it stands.
 */
package com.module.start.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the birthday picker layout.
 */
public final class StartPickerBirthdayBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
