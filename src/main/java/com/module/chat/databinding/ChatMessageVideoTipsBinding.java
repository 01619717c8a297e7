/*
 * Declares the data-binding contract for a chat video tip row: seven view references, two bindable
 * values (content and received) and static factories that inflate or bind the
 * chat_message_video_tips layout. The setters are abstract, so a concrete subclass decides how a
 * change reaches the views, while the getters here only return the stored fields. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * overloads differ only in whether a parent and a binding component are supplied.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatMessageVideoTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivVideoIn;

  @NonNull
  public final ImageView ivVideoOut;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView messageIn;

  @NonNull
  public final TextView messageText;

  /**
   * Last value passed to setContent, read back by getContent and by the subclass when it rebinds;
   * assigning the public field directly skips the setter, so no rebind is scheduled.
   */
  @Bindable
  public String mContent;

  /**
   * Boxed so it can hold null; getReceived returns it unchanged, null included.
   */
  @Bindable
  public Boolean mReceived;

  public ChatMessageVideoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivVideoIn, ImageView ivVideoOut, LinearLayout llIn,
      LinearLayout llOut, TextView messageIn, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoIn = ivVideoIn;
    this.ivVideoOut = ivVideoOut;
    this.llIn = llIn;
    this.llOut = llOut;
    this.messageIn = messageIn;
    this.messageText = messageText;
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
  public static ChatMessageVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, yet root can still supply
    // its layout parameters.
    return ViewDataBinding.<ChatMessageVideoTipsBinding>inflateInternal(inflater, R.layout.chat_message_video_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root gets no layout parameters from
    // a container.
    return ViewDataBinding.<ChatMessageVideoTipsBinding>inflateInternal(inflater, R.layout.chat_message_video_tips, null, false, component);
  }

  public static ChatMessageVideoTipsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageVideoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind yields a binding for chat_message_video_tips.
    return (ChatMessageVideoTipsBinding)bind(component, view, R.layout.chat_message_video_tips);
  }
}
