/*
 * Declares the binding for chat_gift_item_fragment, a layout whose only exposed view is a
 * RecyclerView; it has no bindable variables. The static inflate overloads pass the layout id and
 * a binding component to the data binding runtime, and bind wraps a view that is already inflated.
 * The shorter overloads fall back to the default component. ChatGiftItemFragmentBindingImpl in
 * this document is the concrete subclass.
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

import com.module.chat.R;

public abstract class ChatGiftItemFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the binding sets nothing on this view, so any adapter must
   * come from the caller.
   */
  @NonNull
  public final RecyclerView rvGift;

  public ChatGiftItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGift = rvGift;
  }

  @NonNull
  public static ChatGiftItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftItemFragmentBinding>inflateInternal(inflater, R.layout.chat_gift_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGiftItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ChatGiftItemFragmentBinding>inflateInternal(inflater, R.layout.chat_gift_item_fragment, null, false, component);
  }

  public static ChatGiftItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGiftItemFragmentBinding)bind(component, view, R.layout.chat_gift_item_fragment);
  }
}
