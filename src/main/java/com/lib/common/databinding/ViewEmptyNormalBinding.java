/*
 * Binds an already-inflated empty-state layout whose root is a ConstraintLayout, looking up its
 * image, guideline and two text views by ID and keeping the found views in final fields. The
 * static bind method is the only way shown to build an instance: it checks each child in turn and,
 * at the first one not found, throws with that resource's name. The guideline must exist but is
 * not stored.
 */
package com.lib.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class ViewEmptyNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvMsg;

  public ViewEmptyNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull Guideline lineTop, @NonNull ConstraintLayout root,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.root = root;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyNormalBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The root view itself fills the root field; this cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewEmptyNormalBinding((ConstraintLayout) rootView, ivEmpty, lineTop, root,
          tvEmptyDescription, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
