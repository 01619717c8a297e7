/*
 * Declares the views of the text message layout, which has separate incoming and outgoing
 * containers, each with its own text view, plus a nullable received flag. Subclasses implement
 * setReceived to store the flag and act on it; getReceived only reads the field. Every static
 * inflate and bind overload reaches ViewDataBinding with the chat_message_text_view_holder layout
 * id. Where no component is passed, DataBindingUtil's default component is used, and the result is
 * cast to this type.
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

public abstract class ChatMessageTextViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView messageIn;

  @NonNull
  public final TextView messageOut;

  /**
   * Null means the flag was never set, and getReceived returns it as is; the concrete binding
   * treats null like false.
   */
  @Bindable
  public Boolean mReceived;

  /**
   * _localFieldCount is passed straight to the base class; the views are stored exactly as the
   * caller hands them over.
   */
  public ChatMessageTextViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llIn, LinearLayout llOut, LinearLayout llTextContainer,
      TextView messageIn, TextView messageOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIn = llIn;
    this.llOut = llOut;
    this.llTextContainer = llTextContainer;
    this.messageIn = messageIn;
    this.messageOut = messageOut;
  }

  public abstract void setReceived(@Nullable Boolean received);

  @Nullable
  public Boolean getReceived() {
    return mReceived;
  }

  @NonNull
  public static ChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both overloads
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its id; the cast assumes
    // that binding is a subclass of this type.
    return ViewDataBinding.<ChatMessageTextViewHolderBinding>inflateInternal(inflater, R.layout.chat_message_text_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageTextViewHolderBinding>inflateInternal(inflater, R.layout.chat_message_text_view_holder, null, false, component);
  }

  /**
   * The view must be the root of this layout; binding another layout's root makes the cast below
   * fail.
   */
  public static ChatMessageTextViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageTextViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with the component first and the layout id last; the cast
    // assumes the result is this type.
    return (ChatMessageTextViewHolderBinding)bind(component, view, R.layout.chat_message_text_view_holder);
  }
}
