/*
 * Holds the views of the chat_content_pop_list_view layout: a ConstraintLayout root with a
 * LinearLayout child and a TriangleView child, and no bound variables. inflate builds the layout
 * and hands the root to bind. bind looks up each required child by id and either returns a binding
 * or throws, naming the first missing id.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.widget.TriangleView;
import com.module.chat.R;

public final class ChatContentPopListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TriangleView topTriangle;

  private ChatContentPopListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull TriangleView topTriangle) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.topTriangle = topTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentPopListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentPopListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent afterwards. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.chat_content_pop_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentPopListViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.topTriangle;
      TriangleView topTriangle = ViewBindings.findChildViewById(rootView, id);
      if (topTriangle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new ChatContentPopListViewBinding((ConstraintLayout) rootView, llGroup, topTriangle);
    }
    // Example: if topTriangle is absent, id equals R.id.topTriangle at this point, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
