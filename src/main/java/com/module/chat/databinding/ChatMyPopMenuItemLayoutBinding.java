/*
 * Holds the two views of one pop-up menu item, a View and a TextView under a FrameLayout root,
 * found by id when the item is inflated or bound. Both inflate paths inflate unattached, add the
 * root to the parent when asked, and then run the same bind lookup, which throws an exception
 * naming the first missing id.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;

public final class ChatMyPopMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View menuLine;

  @NonNull
  public final TextView menuTitle;

  private ChatMyPopMenuItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View menuLine,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuLine = menuLine;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.chat_my_pop_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyPopMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // menu_line is looked up first, so if both views are missing the exception names menu_line.
      id = R.id.menu_line;
      View menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatMyPopMenuItemLayoutBinding((FrameLayout) rootView, menuLine, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
