/*
 * Declares the view handles and the two bindable variables for the chat gift item layout, along
 * with the static entry points that inflate or bind R.layout.chat_message_gift_item. A concrete
 * subclass supplies the nine view fields through the constructor and implements setGiftUrl and
 * setReceived. The getters simply return the stored mGiftUrl and mReceived. Each short inflate or
 * bind overload passes DataBindingUtil's default component to the deprecated overload that takes a
 * component. Those overloads hand the layout ID to ViewDataBinding.inflateInternal or to bind.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;

public abstract class ChatMessageGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReceived;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundImageView ivGiftIn;

  @NonNull
  public final RoundImageView ivReceivedGift;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final TextView tvReceivedGiftCount;

  @NonNull
  public final TextView tvSendGiftCount;

  @NonNull
  public final TextView tvSendText;

  /**
   * Written by the subclass's setGiftUrl and read back by getGiftUrl. It stays null until a value
   * is set.
   */
  @Bindable
  public String mGiftUrl;

  /**
   * Written by setReceived and read by getReceived.
   */
  @Bindable
  public Boolean mReceived;

  /**
   * The subclass passes views in exactly this parameter order. Reordering the parameters would
   * assign views to the wrong fields, or fail at the subclass casts.
   */
  public ChatMessageGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReceived, ConstraintLayout clSend, LinearLayout container,
      RoundImageView ivGiftIn, RoundImageView ivReceivedGift, TextView receivedText,
      TextView tvReceivedGiftCount, TextView tvSendGiftCount, TextView tvSendText) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReceived = clReceived;
    this.clSend = clSend;
    this.container = container;
    this.ivGiftIn = ivGiftIn;
    this.ivReceivedGift = ivReceivedGift;
    this.receivedText = receivedText;
    this.tvReceivedGiftCount = tvReceivedGiftCount;
    this.tvSendGiftCount = tvSendGiftCount;
    this.tvSendText = tvSendText;
  }

  public abstract void setGiftUrl(@Nullable String giftUrl);

  @Nullable
  public String getGiftUrl() {
    return mGiftUrl;
  }

  public abstract void setReceived(@Nullable Boolean received);

  @Nullable
  public Boolean getReceived() {
    return mReceived;
  }

  @NonNull
  public static ChatMessageGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageGiftItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which concrete binding inflateInternal creates.
    return ViewDataBinding.<ChatMessageGiftItemBinding>inflateInternal(inflater, R.layout.chat_message_gift_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ChatMessageGiftItemBinding>inflateInternal(inflater, R.layout.chat_message_gift_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatMessageGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returned a binding for this layout ID.
    return (ChatMessageGiftItemBinding)bind(component, view, R.layout.chat_message_gift_item);
  }
}
