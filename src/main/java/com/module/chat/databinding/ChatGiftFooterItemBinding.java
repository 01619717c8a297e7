/*
 * Abstract binding for the chat_gift_footer_item layout, which exposes no views and no variables.
 * The factory methods only inflate R.layout.chat_gift_footer_item or bind an existing view of it,
 * using DataBindingUtil's default component when none is passed.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatGiftFooterItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to store, so the constructor only forwards to ViewDataBinding.
   */
  public ChatGiftFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatGiftFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only if attachToRoot is true; otherwise root just sets layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGiftFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGiftFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftFooterItemBinding>inflateInternal(inflater, R.layout.chat_gift_footer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGiftFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached footer view.
    return ViewDataBinding.<ChatGiftFooterItemBinding>inflateInternal(inflater, R.layout.chat_gift_footer_item, null, false, component);
  }

  /**
   * For a view already inflated from this footer layout.
   */
  public static ChatGiftFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type.
    return (ChatGiftFooterItemBinding)bind(component, view, R.layout.chat_gift_footer_item);
  }
}
