/*
 * ViewBinding holder with a LinearLayout root; getRoot returns whatever was last put in rootView,
 * which is null by default.
 */
package com.module.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemHomeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
