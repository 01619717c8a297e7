/*
 * Abstract view binding for the chat_action_item layout, exposing its root LinearLayout and its
 * TextView. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view that is already inflated. Both routes fall back to
 * DataBindingUtil's default component when none is passed.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatActionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Called by the concrete binding with views it has already located; the fields are final and are
   * set once here.
   */
  public ChatActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActionItemBinding>inflateInternal(inflater, R.layout.chat_action_item, null, false, component);
  }

  @NonNull
  public static ChatActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActionItemBinding>inflateInternal(inflater, R.layout.chat_action_item, root, attachToRoot, component);
  }

  public static ChatActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so the view must come from chat_action_item.
    return (ChatActionItemBinding)bind(component, view, R.layout.chat_action_item);
  }
}
