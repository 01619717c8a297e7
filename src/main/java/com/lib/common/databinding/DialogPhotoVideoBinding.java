package com.lib.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the <code>dialog_photo_video.xml</code> layout file.
 * This class provides type-safe access to all the views declared in your layout file.
 * <p>
 * This binding is generated automatically by the {@code viewBinding} build feature.
 */
public final class DialogPhotoVideoBinding implements ViewBinding {
  /**
   * The root layout of the dialog
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView unchanged. The field is public and not final, so any caller may replace it
    // before this is read.
    return rootView;
  }
}
