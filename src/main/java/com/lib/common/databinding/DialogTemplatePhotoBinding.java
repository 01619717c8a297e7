package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the <code>dialog_template_photo.xml</code> layout file.
 * This class provides type-safe access to all the views declared in your layout file.
 * <p>
 * This binding is generated automatically by the {@code viewBinding} build feature.
 */
public final class DialogTemplatePhotoBinding implements ViewBinding {
  /**
   * The root layout of the dialog
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back rootView directly. Being public and not final, the field returns whatever value
    // was last written to it.
    return rootView;
  }
}
