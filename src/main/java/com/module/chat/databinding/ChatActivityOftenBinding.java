/*
 * Declares the binding for the chat_activity_often layout, holding its back ImageView, title bar
 * FrameLayout, list RecyclerView and title TextView. All inflate and bind overloads resolve to
 * ViewDataBinding helpers with that layout id, and they use DataBindingUtil's default component
 * when none is passed.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.chat.R;

public abstract class ChatActivityOftenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The view arguments are stored as given; _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  public ChatActivityOftenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTitleBar, RecyclerView rvList, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTitleBar = layoutTitleBar;
    this.rvList = rvList;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ChatActivityOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_activity_often into root, attaching only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ChatActivityOftenBinding>inflateInternal(inflater, R.layout.chat_activity_often, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<ChatActivityOftenBinding>inflateInternal(inflater, R.layout.chat_activity_often, null, false, component);
  }

  public static ChatActivityOftenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityOftenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from chat_activity_often; the result is cast to this type.
    return (ChatActivityOftenBinding)bind(component, view, R.layout.chat_activity_often);
  }
}
