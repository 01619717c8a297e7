/*
 * Declares the tip layout's container and text view, plus two bindable values, content and
 * received. The setters are abstract, so the concrete binding decides whether a change does
 * anything; the getters only return the stored fields. The static inflate and bind overloads pass
 * the chat_message_tips layout id to ViewDataBinding, using DataBindingUtil's default component
 * when none is supplied, and cast the result to this type.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatMessageTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMessageHtmlTip;

  @NonNull
  public final TextView messageTip;

  /**
   * Holds the last value given to setContent; it may be null.
   */
  @Bindable
  public String mContent;

  /**
   * Holds the last value given to setReceived; null is allowed.
   */
  @Bindable
  public Boolean mReceived;

  /**
   * _localFieldCount goes straight to the base class; the two views are kept exactly as passed.
   */
  public ChatMessageTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMessageHtmlTip, TextView messageTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessageHtmlTip = llMessageHtmlTip;
    this.messageTip = messageTip;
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
  public static ChatMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to a subclass of it.
    return ViewDataBinding.<ChatMessageTipsBinding>inflateInternal(inflater, R.layout.chat_message_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageTipsBinding>inflateInternal(inflater, R.layout.chat_message_tips, null, false, component);
  }

  /**
   * The view must be the root of the tips layout for the cast below to hold.
   */
  public static ChatMessageTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageTipsBinding)bind(component, view, R.layout.chat_message_tips);
  }
}
