/*
 * Declares the twelve view handles and the two bindable variables, content and received, for the
 * chat guard card layout. It also provides static entry points to inflate or bind
 * R.layout.chat_message_guard_card. A concrete subclass passes the views through the constructor
 * and implements setContent and setReceived, and the getters return the stored fields. Each short
 * inflate or bind overload passes DataBindingUtil's default component to the deprecated overload
 * that takes a component. That overload calls ViewDataBinding.inflateInternal or bind with this
 * layout's ID.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;

public abstract class ChatMessageGuardCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final RoundImageView ivLeftHead;

  @NonNull
  public final ImageView ivLeftWing;

  @NonNull
  public final ImageView ivLeftWingSingle;

  @NonNull
  public final RoundImageView ivRightHead;

  @NonNull
  public final ImageView ivRightWing;

  @NonNull
  public final ImageView ivRightWingSingle;

  /**
   * A Space from androidx.legacy.widget, typed to match the view in the layout.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvGuardDes;

  @NonNull
  public final TextView tvGuardSweetLevel;

  @NonNull
  public final TextView tvGuardTa;

  @NonNull
  public final TextView tvGuardTitle;

  /**
   * Written by the subclass's setContent and read by getContent. It is null until set.
   */
  @Bindable
  public String mContent;

  /**
   * Written by setReceived and read by getReceived.
   */
  @Bindable
  public Boolean mReceived;

  /**
   * The subclass passes views in exactly this order, which alphabetises the field names rather
   * than following slot numbers. Changing the order would mismatch the subclass casts.
   */
  public ChatMessageGuardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, RoundImageView ivLeftHead, ImageView ivLeftWing,
      ImageView ivLeftWingSingle, RoundImageView ivRightHead, ImageView ivRightWing,
      ImageView ivRightWingSingle, Space spaceTop, TextView tvGuardDes, TextView tvGuardSweetLevel,
      TextView tvGuardTa, TextView tvGuardTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivLeftHead = ivLeftHead;
    this.ivLeftWing = ivLeftWing;
    this.ivLeftWingSingle = ivLeftWingSingle;
    this.ivRightHead = ivRightHead;
    this.ivRightWing = ivRightWing;
    this.ivRightWingSingle = ivRightWingSingle;
    this.spaceTop = spaceTop;
    this.tvGuardDes = tvGuardDes;
    this.tvGuardSweetLevel = tvGuardSweetLevel;
    this.tvGuardTa = tvGuardTa;
    this.tvGuardTitle = tvGuardTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setReceived(@Nullable Boolean received);

  @Nullable
  public Boolean getReceived() {
    return mReceived;
  }

  @NonNull
  public static ChatMessageGuardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageGuardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageGuardCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageGuardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ChatMessageGuardCardBinding>inflateInternal(inflater, R.layout.chat_message_guard_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageGuardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root unparented.
    return ViewDataBinding.<ChatMessageGuardCardBinding>inflateInternal(inflater, R.layout.chat_message_guard_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageGuardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returned a binding for this layout ID.
    return (ChatMessageGuardCardBinding)bind(component, view, R.layout.chat_message_guard_card);
  }
}
