/*
 * Implements ViewBinding for the male-greet dialog; getRoot hands back whatever ConstraintLayout
 * the public rootView field currently holds.
 */
package com.module.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeDialogMaleGreetBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
