/*
 * Holds direct references to the views of the chat_file_choice_item layout: a LinearLayout root,
 * three LinearLayout children and three TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds all six children by id and builds the holder only if every one
 * exists; otherwise it throws. The fields are final and set once in the private constructor, so a
 * holder never changes after bind returns.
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

public final class ChatFileChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout actionPicture;

  @NonNull
  public final LinearLayout actionVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so the only way to get a holder is through bind, which has already checked that no
   * view argument is null.
   */
  private ChatFileChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout actionPicture,
      @NonNull LinearLayout actionVideo, @NonNull TextView tvCancel, @NonNull TextView tvPicture,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionPicture = actionPicture;
    this.actionVideo = actionVideo;
    this.tvCancel = tvCancel;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFileChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFileChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent. Passing true for attachToParent then needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.chat_file_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFileChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A successful pass returns from inside this block, so the code after it runs only when a
    // break has left id holding the first id that was not found.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionPicture;
      LinearLayout actionPicture = ViewBindings.findChildViewById(rootView, id);
      if (actionPicture == null) {
        break missingId;
      }

      id = R.id.actionVideo;
      LinearLayout actionVideo = ViewBindings.findChildViewById(rootView, id);
      if (actionVideo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here.
      return new ChatFileChoiceItemBinding((LinearLayout) rootView, actionContainer, actionPicture,
          actionVideo, tvCancel, tvPicture, tvVideo);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
