/*
 * Gives typed access to the one FrameLayout in chat_activity_chat, held in the container field,
 * and supplies the static entry points that inflate that layout or bind an existing view of it.
 * Each short overload fills in DataBindingUtil's default component and hands off to a deprecated
 * overload that takes the component explicitly. That overload passes R.layout.chat_activity_chat
 * to ViewDataBinding.inflateInternal or bind, and that id is what ties the result to this layout.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

/**
 * Binding for chat_activity_chat: the container the chat fragment goes into.
 */
public abstract class ChatActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the implementation
   * class passes zero here because nothing in this layout is observed.
   */
  protected ChatActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ChatActivityChatBinding>inflateInternal(inflater, R.layout.chat_activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityChatBinding>inflateInternal(inflater, R.layout.chat_activity_chat, null, false, component);
  }

  @Deprecated
  public static ChatActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast and lookup assume the view is the root of chat_activity_chat.
    return (ChatActivityChatBinding)bind(component, view, R.layout.chat_activity_chat);
  }
}
