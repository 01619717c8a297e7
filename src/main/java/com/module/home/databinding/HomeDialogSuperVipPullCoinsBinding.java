/*
 * Implements ViewBinding for the super-VIP pull-coins dialog; getRoot returns the ConstraintLayout
 * stored in the public, non-final rootView field.
 */
package com.module.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeDialogSuperVipPullCoinsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
