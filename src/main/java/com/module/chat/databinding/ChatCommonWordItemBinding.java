/*
 * Exposes the views of the chat_common_word_item layout, a LinearLayout that holds a TextView,
 * along with one bindable String item that a subclass turns into text. Callers get an instance in
 * one of two ways: inflate builds the layout, and bind wraps a view already built from it. The
 * overloads that take no component pass the default binding component and forward to the ones that
 * take it. setItem is abstract, so the subclass decides how the value reaches the views, while
 * getItem reads the shared field directly.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatCommonWordItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvContent;

  @Bindable
  public String mItem;

  public ChatCommonWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ChatCommonWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatCommonWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCommonWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the returned root is detached and the
    // caller must place it.
    return ViewDataBinding.<ChatCommonWordItemBinding>inflateInternal(inflater, R.layout.chat_common_word_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatCommonWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCommonWordItemBinding>inflateInternal(inflater, R.layout.chat_common_word_item, root, attachToRoot, component);
  }

  public static ChatCommonWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCommonWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the chat_common_word_item
    // layout.
    return (ChatCommonWordItemBinding)bind(component, view, R.layout.chat_common_word_item);
  }
}
