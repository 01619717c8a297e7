/*
 * Inflates or wraps the chat_meesage_more_item_view layout and exposes its root ConstraintLayout
 * and three child views as typed fields. Both inflate overloads end in bind, which looks up each
 * required child by id. It builds the binding only when all three are found. Otherwise it throws,
 * naming the first missing view.
 */
package com.module.chat.databinding;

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

import com.module.chat.R;

public final class ChatMeesageMoreItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBg;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ChatMeesageMoreItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBg, @NonNull ImageView actionIcon, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMeesageMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMeesageMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, because passing true to the inflater would
    // make it return the parent rather than the layout root. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_meesage_more_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMeesageMoreItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so if both action_bg and action_text are absent the error
    // names action_bg.
    missingId: {
      id = R.id.action_bg;
      ImageView actionBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ChatMeesageMoreItemViewBinding((ConstraintLayout) rootView, actionBg, actionIcon,
          actionText);
    }
    // Reached only through a break, when id still holds the missing view's id; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
