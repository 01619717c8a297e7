/*
 * Inflates the chat record view layout and collects six child views by ID into final fields: the
 * record button, its icon and wave views, and three text views. bind looks each one up in turn and
 * stops at the first ID that is not found. It then throws a NullPointerException that names that
 * ID's resource name. getRoot returns the root view, which bind casts to a ConstraintLayout.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.chat.R;

/**
 * Uses plain view binding, with no bindable variables and no rebind cycle.
 */
public final class ChatMessageRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout recordButton;

  /**
   * Typed only as View, so no subclass-specific methods are available without a cast.
   */
  @NonNull
  public final View recordButtonIcon;

  @NonNull
  public final View recordButtonWave;

  @NonNull
  public final TextView recordPressedTime;

  @NonNull
  public final TextView recordPressedToSpeak;

  @NonNull
  public final TextView recordUnpressedToSpeak;

  private ChatMessageRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout recordButton, @NonNull View recordButtonIcon,
      @NonNull View recordButtonWave, @NonNull TextView recordPressedTime,
      @NonNull TextView recordPressedToSpeak, @NonNull TextView recordUnpressedToSpeak) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordButtonWave = recordButtonWave;
    this.recordPressedTime = recordPressedTime;
    this.recordPressedToSpeak = recordPressedToSpeak;
    this.recordUnpressedToSpeak = recordUnpressedToSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root manually when asked. This way root is
    // always the inflated view, not the parent. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.chat_message_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was missing.
    missingId: {
      id = R.id.record_button;
      FrameLayout recordButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_icon;
      View recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = R.id.record_button_wave;
      View recordButtonWave = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonWave == null) {
        break missingId;
      }

      id = R.id.record_pressed_time;
      TextView recordPressedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordPressedTime == null) {
        break missingId;
      }

      id = R.id.record_pressed_to_speak;
      TextView recordPressedToSpeak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      id = R.id.record_unpressed_to_speak;
      TextView recordUnpressedToSpeak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordUnpressedToSpeak == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails if the root of the layout is not
      // a ConstraintLayout.
      return new ChatMessageRecordViewBinding((ConstraintLayout) rootView, recordButton,
          recordButtonIcon, recordButtonWave, recordPressedTime, recordPressedToSpeak,
          recordUnpressedToSpeak);
    }
    // getResourceName turns the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
