/*
 * Finds the views of R.layout.view_empty_intimate and holds them together with the root; inflate
 * creates the view and hands it to bind. Only ivEmpty and tvEmptyDescription are required, and
 * bind throws when either is missing. layoutIntimate and tvMsg are passed on exactly as
 * findViewById returns them.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

/** View binding of R.layout.view_empty_intimate, the empty state of the close-friend lists. */
public final class ViewEmptyIntimateBinding implements ViewBinding {
  /**
   * Public, and the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyDescription;

  /** The intro link and the message entry the close-friend list shows when empty. */
  @NonNull
  public final View layoutIntimate;

  @NonNull
  public final TextView tvMsg;

  private ViewEmptyIntimateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyDescription, @NonNull View layoutIntimate, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDescription = tvEmptyDescription;
    this.layoutIntimate = layoutIntimate;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; with attachToParent true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_empty_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyIntimateBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so the exception reports ivEmpty if it is absent, or
    // tvEmptyDescription if only that one is.
    int id = R.id.ivEmpty;
    ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEmpty != null) {
      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription != null) {
        // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
        // type.
        return new ViewEmptyIntimateBinding((ConstraintLayout) rootView, ivEmpty, tvEmptyDescription,
            rootView.findViewById(R.id.layoutIntimate), rootView.findViewById(R.id.tvMsg));
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
