/*
 * ViewBinding holder whose getRoot returns the ConstraintLayout in the public rootView field,
 * which stays null until something assigns it.
 */
package com.module.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeDialogMaleNeophyteAwardBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
