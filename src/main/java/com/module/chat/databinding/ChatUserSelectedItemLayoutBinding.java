/*
 * Binds one selected-user item: a LinearLayout root with a rounded avatar image and a nickname
 * text. Callers inflate it, attached to a parent or not, and bind resolves both children by ID,
 * throwing with the resource name of whichever is missing first.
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

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;

public final class ChatUserSelectedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView nickname;

  private ChatUserSelectedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached item with no parent, so no parent-based layout params are resolved;
    // the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step, only when asked, so
    // the inflated row is what gets bound.
    View root = inflater.inflate(R.layout.chat_user_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserSelectedItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // avatar is checked before nickname, so when both are absent the error names avatar.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ChatUserSelectedItemLayoutBinding((LinearLayout) rootView, avatar, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
