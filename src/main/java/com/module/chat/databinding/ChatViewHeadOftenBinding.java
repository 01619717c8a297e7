/*
 * Binds the chat_view_head_often layout: a ConstraintLayout root with a VerticalTextview and two
 * plain views. inflate builds the tree and attaches it to a parent only when asked. bind resolves
 * the three children by ID and fails with the resource name of the first one missing.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.widget.VerticalTextview;
import com.module.chat.R;

public final class ChatViewHeadOftenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalTextview tvContent;

  @NonNull
  public final View viewB1;

  @NonNull
  public final View viewB2;

  private ChatViewHeadOftenBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalTextview tvContent, @NonNull View viewB1, @NonNull View viewB2) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewB1 = viewB1;
    this.viewB2 = viewB2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHeadOftenBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the returned root is detached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHeadOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added yet.
    View root = inflater.inflate(R.layout.chat_view_head_often, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so a parent is needed whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewHeadOftenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break the error names the view that was absent,
    // checked in the order tv_content, view_b1, view_b2.
    missingId: {
      id = R.id.tv_content;
      VerticalTextview tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_b1;
      View viewB1 = ViewBindings.findChildViewById(rootView, id);
      if (viewB1 == null) {
        break missingId;
      }

      id = R.id.view_b2;
      View viewB2 = ViewBindings.findChildViewById(rootView, id);
      if (viewB2 == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; a root of any other type makes
      // this line throw ClassCastException.
      return new ChatViewHeadOftenBinding((ConstraintLayout) rootView, tvContent, viewB1, viewB2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
