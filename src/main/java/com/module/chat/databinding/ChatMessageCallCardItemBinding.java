/*
 * Data-binding base for the chat_message_call_card_item layout: it holds typed references to six
 * views plus two bindable variables, received and message. The static inflate and bind methods
 * create or attach instances through ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component. The setters are abstract, so an implementing subclass
 * decides how setting received or message updates the views; the getters simply return the stored
 * fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base.widget.RoundImageView;
import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.R;

public abstract class ChatMessageCallCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReceived;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivLeftTriangle;

  @NonNull
  public final LottieAnimationView lottieCallVideo;

  @NonNull
  public final RoundImageView rivCover;

  @NonNull
  public final TextView tvCallVideo;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until a value is
   * stored.
   */
  @Bindable
  public Boolean mReceived;

  @Bindable
  public ChatInfoEntity mMessage;

  /**
   * Public so subclasses can call it. The first three arguments go straight to ViewDataBinding;
   * the rest are the resolved views, stored as-is.
   */
  public ChatMessageCallCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReceived, LinearLayout container, ImageView ivLeftTriangle,
      LottieAnimationView lottieCallVideo, RoundImageView rivCover, TextView tvCallVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReceived = clReceived;
    this.container = container;
    this.ivLeftTriangle = ivLeftTriangle;
    this.lottieCallVideo = lottieCallVideo;
    this.rivCover = rivCover;
    this.tvCallVideo = tvCallVideo;
  }

  /**
   * Abstract, so each implementing subclass defines how the value is stored and how the views
   * react.
   */
  public abstract void setReceived(@Nullable Boolean received);

  @Nullable
  public Boolean getReceived() {
    // Returns the field as stored, so it is null until a value has been set.
    return mReceived;
  }

  public abstract void setMessage(@Nullable ChatInfoEntity message);

  @Nullable
  public ChatInfoEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatMessageCallCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the root must be a
    // ViewGroup to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageCallCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatMessageCallCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageCallCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and attaches the matching binding; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<ChatMessageCallCardItemBinding>inflateInternal(inflater, R.layout.chat_message_call_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageCallCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageCallCardItemBinding>inflateInternal(inflater, R.layout.chat_message_call_card_item, null, false, component);
  }

  @Deprecated
  public static ChatMessageCallCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result, so a view from
    // a different layout throws ClassCastException at this cast.
    return (ChatMessageCallCardItemBinding)bind(component, view, R.layout.chat_message_call_card_item);
  }
}
