/*
 * Wraps the chat_message_action_item layout, exposing its root plus a radio button, a mark image
 * and a guideline as typed fields. inflate creates the view tree and hands it to bind. bind checks
 * each required child by id and either builds the binding or throws with the resource name of the
 * first missing child. The root ConstraintLayout is itself exposed as chatMessageActionItem, so
 * that field and getRoot return the same view.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;

public final class ChatMessageActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatMessageActionItem;

  @NonNull
  public final RadioButton chatMessageActionItemBtn;

  @NonNull
  public final ImageView chatMessageActionMark;

  @NonNull
  public final Guideline middleLine;

  /**
   * Private, so the only way in is bind, which guarantees all arguments are non-null views from
   * one tree.
   */
  private ChatMessageActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatMessageActionItem,
      @NonNull RadioButton chatMessageActionItemBtn, @NonNull ImageView chatMessageActionMark,
      @NonNull Guideline middleLine) {
    this.rootView = rootView;
    this.chatMessageActionItem = chatMessageActionItem;
    this.chatMessageActionItemBtn = chatMessageActionItemBtn;
    this.chatMessageActionMark = chatMessageActionMark;
    this.middleLine = middleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the layout root; attaching
    // is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageActionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The item is the root view itself, so it needs no lookup and can never be reported missing.
      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout chatMessageActionItem = (ConstraintLayout) rootView;

      id = R.id.chat_message_action_item_btn;
      RadioButton chatMessageActionItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionItemBtn == null) {
        break missingId;
      }

      id = R.id.chat_message_action_mark;
      ImageView chatMessageActionMark = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionMark == null) {
        break missingId;
      }

      id = R.id.middle_line;
      // Guideline is a View, so findChildViewById locates it like any other child even though it
      // draws nothing.
      Guideline middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      return new ChatMessageActionItemBinding((ConstraintLayout) rootView, chatMessageActionItem,
          chatMessageActionItemBtn, chatMessageActionMark, middleLine);
    }
    // Only reached after a break; id holds the first id that failed, for example
    // chat_message_action_mark when the button exists but the mark does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
