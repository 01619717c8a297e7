/*
 * Inflates the contact row layout, looks up the header image and the name text by id, and returns
 * them together with the ConstraintLayout root. Both inflate paths inflate without attaching, add
 * the view themselves when asked, and finish in bind, which throws as soon as a required view is
 * missing.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;

public final class ChatMessageAitContactViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView contactHeader;

  @NonNull
  public final TextView contactName;

  private ChatMessageAitContactViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView contactHeader, @NonNull TextView contactName) {
    this.rootView = rootView;
    this.contactHeader = contactHeader;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageAitContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageAitContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout params without attaching. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.chat_message_ait_contact_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageAitContactViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the id that
    // was not found, so a single error path serves both views.
    missingId: {
      id = R.id.contact_header;
      // Searches the direct children of rootView for a view with this id.
      RoundImageView contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ChatMessageAitContactViewHolderBinding((ConstraintLayout) rootView, contactHeader,
          contactName);
    }
    // Turns the integer id into its resource name, such as package:id/contact_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
