/*
 * Data-binding base for the stranger-message screen. It exposes the included toolbar as its own
 * LayoutToolsBarBinding, plus the message RecyclerView and the swipe-refresh container. Each
 * inflate and bind overload resolves to the layout chat_activity_stranger_message. Overloads
 * without a component argument pass DataBindingUtil's default component, and the variants that
 * take a component are marked deprecated.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.widget.swiperefresh.MySwipeRefreshLayout;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.chat.R;

public abstract class ChatActivityStrangerMessageBinding extends ViewDataBinding {
  /**
   * Holds a nested binding rather than a View, because the toolbar comes from an include of
   * layout_tools_bar.
   */
  @NonNull
  public final LayoutToolsBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final MySwipeRefreshLayout srlContainer;

  public ChatActivityStrangerMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolsBarBinding layoutToolbar, RecyclerView rvMessage,
      MySwipeRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvMessage = rvMessage;
    this.srlContainer = srlContainer;
  }

  @NonNull
  public static ChatActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and it receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityStrangerMessageBinding>inflateInternal(inflater, R.layout.chat_activity_stranger_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ChatActivityStrangerMessageBinding>inflateInternal(inflater, R.layout.chat_activity_stranger_message, null, false, component);
  }

  public static ChatActivityStrangerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityStrangerMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from
    // chat_activity_stranger_message.
    return (ChatActivityStrangerMessageBinding)bind(component, view, R.layout.chat_activity_stranger_message);
  }
}
