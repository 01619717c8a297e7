/*
 * Inflates the selector dialog layout, finds its arrow icon and RecyclerView by id, and returns
 * them with the LinearLayout root. Inflation never attaches directly. The view is added to parent
 * afterwards only on request, and both inflate paths validate the views through bind.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;

public final class ChatMessageAitSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView contactArrowIcon;

  @NonNull
  public final RecyclerView contactList;

  private ChatMessageAitSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactArrowIcon, @NonNull RecyclerView contactList) {
    this.rootView = rootView;
    this.contactArrowIcon = contactArrowIcon;
    this.contactList = contactList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageAitSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageAitSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. parent must be non-null
    // when attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.chat_message_ait_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageAitSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block while id still names the missing view, so both
    // lookups share one exception path.
    missingId: {
      id = R.id.contact_arrow_icon;
      AppCompatImageView contactArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactArrowIcon == null) {
        break missingId;
      }

      id = R.id.contact_list;
      // findChildViewById searches only the direct children of rootView.
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChatMessageAitSelectorDialogBinding((LinearLayout) rootView, contactArrowIcon,
          contactList);
    }
    // The resource name, for example package:id/contact_list, makes the NullPointerException
    // message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
