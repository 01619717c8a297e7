/*
 * Binds the chat_my_chat_fragment layout through view binding rather than data binding: seven
 * views found by id under a LinearLayout root, namely a ConstraintLayout, a MessageBottomLayout,
 * two ImageViews, a RecyclerView and two TextViews. inflate always inflates without attaching and
 * adds the root to the parent itself when asked. Both inflate paths then go through bind, which
 * looks up each child by id and builds the holder. There is no observable state or rebind cycle,
 * and the fields are fixed once bind returns.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;
import com.module.chat.view.input.MessageBottomLayout;

public final class ChatMyChatFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightTools;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTitle;

  private ChatMyChatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull MessageBottomLayout inputView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRightTools, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.inputView = inputView;
    this.ivBack = ivBack;
    this.ivRightTools = ivRightTools;
    this.rvMessage = rvMessage;
    this.tvNotification = tvNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, and attaching is
    // done by addView below. parent must be non-null when attachToParent is true, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_my_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyChatFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if iv_back is
    // absent, actionBar and inputView are found, id is left at R.id.iv_back and the exception
    // names that resource.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_tools;
      ImageView ivRightTools = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTools == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ChatMyChatFragmentBinding((LinearLayout) rootView, actionBar, inputView, ivBack,
          ivRightTools, rvMessage, tvNotification, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
