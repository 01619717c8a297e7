/*
 * Exposes a FrameLayout root view, kept in a public non-final field, through the ViewBinding
 * getRoot method.
 */
package com.lib.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNormalListNoMoreBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
