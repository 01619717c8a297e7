package com.lib.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the <code>dialog_report_type.xml</code> layout file.
 * This class provides type-safe access to all the views declared in your layout file.
 * <p>
 * This binding is generated automatically by the {@code viewBinding} build feature.
 */
public final class DialogReportTypeBinding implements ViewBinding {
  /**
   * The root layout of the dialog
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView as stored. The field is public and not final, so any code holding this
    // binding can reassign it.
    return rootView;
  }
}
