/*
 * Binding for a search tag chip that holds a single TextView and declares no bindable variables,
 * so callers set its text directly through tvContent. The inflate and bind overloads all reach
 * ViewDataBinding with chat_search_tag_item. The overloads without a component argument pass
 * DataBindingUtil's default, and each result is cast to this type.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatSearchTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The TextView arrives already resolved by the concrete binding from the inflated layout.
   */
  public ChatSearchTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatSearchTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return (ChatSearchTagItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_tag_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatSearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatSearchTagItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_tag_item, root, attachToRoot, component);
  }

  public static ChatSearchTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated chat_search_tag_item layout.
    return (ChatSearchTagItemBinding)ViewDataBinding.bind(component, view, R.layout.chat_search_tag_item);
  }
}
