/*
 * Binds chat_activity_bulltin_message, the bulletin list screen with a refreshable list. Each
 * inflate and bind overload reaches ViewDataBinding's inflateInternal or bind with that layout id.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass hands the views it found to the constructor, which keeps them in final fields
 * for callers.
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

/**
 * Base binding for chat_activity_bulltin_message. layoutToolbar is the nested binding of the
 * included toolbar layout, not a plain view.
 */
public abstract class ChatActivityBulltinMessageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolsBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final MySwipeRefreshLayout srlContainer;

  /**
   * _localFieldCount is passed to ViewDataBinding as the count of observed fields. The three views
   * arrive already looked up from the inflated tree.
   */
  public ChatActivityBulltinMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolsBarBinding layoutToolbar, RecyclerView rvMessage, MySwipeRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvMessage = rvMessage;
    this.srlContainer = srlContainer;
  }

  @NonNull
  public static ChatActivityBulltinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBulltinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding class to chat_activity_bulltin_message.
    return ViewDataBinding.<ChatActivityBulltinMessageBinding>inflateInternal(inflater, R.layout.chat_activity_bulltin_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBulltinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBulltinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which is what the two-argument overload relies on.
    return ViewDataBinding.<ChatActivityBulltinMessageBinding>inflateInternal(inflater, R.layout.chat_activity_bulltin_message, null, false, component);
  }

  public static ChatActivityBulltinMessageBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBulltinMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of chat_activity_bulltin_message.
    return (ChatActivityBulltinMessageBinding)bind(component, view, R.layout.chat_activity_bulltin_message);
  }
}
