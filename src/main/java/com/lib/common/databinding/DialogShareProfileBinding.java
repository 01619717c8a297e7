package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the <code>dialog_share_profile.xml</code> layout file.
 * This class provides type-safe access to all the views declared in your layout file.
 * <p>
 * This binding is generated automatically by the {@code viewBinding} build feature.
 */
public final class DialogShareProfileBinding implements ViewBinding {
  /**
   * The root layout of the dialog
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView unchanged. Because the field is public and not final, this reflects the
    // most recent assignment by any caller.
    return rootView;
  }
}
