/*
 * Wraps an inflated pop-up menu layout whose root is a FrameLayout, and exposes its two triangle
 * views and a RecyclerView as typed fields. Both inflate overloads lead into bind. bind looks up
 * each required child by id and builds the holder only when all of them are present; the root
 * itself also fills contentLayout. Callers then reach the views through the fields and getRoot.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;

public final class ChatMyPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomTriangle;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topTriangle;

  private ChatMyPopMenuLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bottomTriangle,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull View topTriangle) {
    this.rootView = rootView;
    this.bottomTriangle = bottomTriangle;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.topTriangle = topTriangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_my_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyPopMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing child; for example, a layout lacking topTriangle reports that name
    // after bottomTriangle and recyclerView were found.
    missingId: {
      id = R.id.bottomTriangle;
      View bottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTriangle == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTriangle;
      View topTriangle = ViewBindings.findChildViewById(rootView, id);
      if (topTriangle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ChatMyPopMenuLayoutBinding((FrameLayout) rootView, bottomTriangle, contentLayout,
          recyclerView, topTriangle);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
