/*
 * Binds the chat_user_common_words layout, whose root is a LinearLayout holding an included
 * toolbar, a RecyclerView list and a SwipeRefreshLayout. The inflate overloads build the view
 * tree, attach it only on request, and hand it to bind. bind looks up each required child by ID
 * and wraps the toolbar in its own nested binding.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.chat.R;

public final class ChatUserCommonWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included toolbar, so its views are reached through this
   * object and not directly.
   */
  @NonNull
  public final LayoutToolsBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  private ChatUserCommonWordsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolsBarBinding layoutToolbar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srlContainer) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added yet; attaching is done below, so the root returned is the inflated view and not
    // the parent.
    View root = inflater.inflate(R.layout.chat_user_common_words, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserCommonWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar's root view is wrapped in its own binding class before the remaining
      // lookups continue.
      LayoutToolsBarBinding binding_layoutToolbar = LayoutToolsBarBinding.bind(layoutToolbar);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, which matches getRoot's
      // return type.
      return new ChatUserCommonWordsBinding((LinearLayout) rootView, binding_layoutToolbar, rvList,
          srlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
