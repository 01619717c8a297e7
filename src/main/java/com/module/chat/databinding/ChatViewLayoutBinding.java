/*
 * Binds the main chat screen layout: a LinearLayout root holding a message list view, a bottom
 * input layout and a notification text. The inflate overloads build the tree and pass it to bind.
 * bind finds the three children by ID in the order input, message list, notification, and throws
 * with the resource name of the first one it cannot find. Callers then reach the list and the
 * input area through the public fields.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;
import com.module.chat.view.input.MessageBottomLayout;
import com.module.chat.view.message.ChatMessageListView;

public final class ChatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are custom chat views; bind only finds and casts them and leaves their setup to the
   * caller.
   */
  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final TextView tvNotification;

  private ChatViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MessageBottomLayout inputView, @NonNull ChatMessageListView messageView,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.messageView = messageView;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params while keeping
    // the inflated view as the bound root.
    View root = inflater.inflate(R.layout.chat_view_layout, parent, false);
    if (attachToParent) {
      // This is only reached with a non-null parent; with attachToParent true and a null parent
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is checked first, so when several views are missing the error names inputView.
      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, matching getRoot.
      return new ChatViewLayoutBinding((LinearLayout) rootView, inputView, messageView,
          tvNotification);
    }
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know, so
    // the message always carries a real resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
