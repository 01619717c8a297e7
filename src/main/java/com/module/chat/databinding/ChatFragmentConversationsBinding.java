/*
 * Abstract data binding for the chat_fragment_conversations layout: it exposes a RecyclerView
 * inside a MySwipeRefreshLayout and declares no bindable variables. Each static inflate or bind
 * overload funnels into ViewDataBinding with this layout id, and the short forms supply
 * DataBindingUtil's default component.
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
import com.module.chat.R;

public abstract class ChatFragmentConversationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConversion;

  @NonNull
  public final MySwipeRefreshLayout srlContainer;

  /**
   * The views arrive already found by the concrete subclass. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  public ChatFragmentConversationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConversion, MySwipeRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversion = rvConversion;
    this.srlContainer = srlContainer;
  }

  @NonNull
  public static ChatFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the tree without a parent and leaves it detached.
   */
  @NonNull
  public static ChatFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated chat_fragment_conversations tree.
   */
  @NonNull
  public static ChatFragmentConversationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the non-deprecated ones pass the default
   * one here.
   */
  @Deprecated
  @NonNull
  public static ChatFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentConversationsBinding>inflateInternal(inflater, R.layout.chat_fragment_conversations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentConversationsBinding>inflateInternal(inflater, R.layout.chat_fragment_conversations, null, false, component);
  }

  @Deprecated
  public static ChatFragmentConversationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this type.
    return (ChatFragmentConversationsBinding)bind(component, view, R.layout.chat_fragment_conversations);
  }
}
