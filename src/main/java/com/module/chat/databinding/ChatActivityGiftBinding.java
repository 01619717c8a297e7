/*
 * Data-binding base for the chat gift layout; it exposes the root LinearLayout and the gift
 * FrameLayout as final fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout chat_activity_gift. Overloads without a
 * component argument pass DataBindingUtil's default component. ChatActivityGiftBindingImpl
 * supplies the concrete view lookup.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  public ChatActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout giftContainer, LinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContainer = giftContainer;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ChatActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // params when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityGiftBinding>inflateInternal(inflater, R.layout.chat_activity_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ChatActivityGiftBinding>inflateInternal(inflater, R.layout.chat_activity_gift, null, false, component);
  }

  public static ChatActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from chat_activity_gift.
    return (ChatActivityGiftBinding)bind(component, view, R.layout.chat_activity_gift);
  }
}
