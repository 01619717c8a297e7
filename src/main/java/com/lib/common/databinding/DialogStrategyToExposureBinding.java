package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the <code>dialog_strategy_to_exposure.xml</code> layout file.
 * This class provides type-safe access to all the views declared in your layout file.
 * <p>
 * This binding is generated automatically by the {@code viewBinding} build feature.
 */
public final class DialogStrategyToExposureBinding implements ViewBinding {
  /**
   * The root layout of the dialog
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the current rootView. The field is public and not final, so any caller holding this
    // binding may have replaced it.
    return rootView;
  }
}
