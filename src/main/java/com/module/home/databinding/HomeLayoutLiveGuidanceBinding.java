/*
 * ViewBinding holder whose getRoot returns the ConstraintLayout stored in rootView; the field
 * starts null and nothing here assigns it.
 */
package com.module.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeLayoutLiveGuidanceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
