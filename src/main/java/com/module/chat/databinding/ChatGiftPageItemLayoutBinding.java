/*
 * Declares the binding for chat_gift_page_item_layout, which exposes a ViewPager and a
 * LinearLayout and has no bindable variables. The static inflate overloads hand the layout id and
 * a binding component to the data binding runtime, and bind wraps a view already inflated from
 * that layout.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.chat.R;

public abstract class ChatGiftPageItemLayoutBinding extends ViewDataBinding {
  /**
   * The binding only stores this container and adds no children to it.
   */
  @NonNull
  public final LinearLayout layoutIndicatorBottom;

  /**
   * Uses the androidx.viewpager ViewPager, not the ViewPager2 used in ChatGiftFramentBinding.
   */
  @NonNull
  public final ViewPager vpGiftPage;

  public ChatGiftPageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutIndicatorBottom, ViewPager vpGiftPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndicatorBottom = layoutIndicatorBottom;
    this.vpGiftPage = vpGiftPage;
  }

  @NonNull
  public static ChatGiftPageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the root is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftPageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftPageItemLayoutBinding>inflateInternal(inflater, R.layout.chat_gift_page_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGiftPageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftPageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<ChatGiftPageItemLayoutBinding>inflateInternal(inflater, R.layout.chat_gift_page_item_layout, null, false, component);
  }

  public static ChatGiftPageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftPageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGiftPageItemLayoutBinding)bind(component, view, R.layout.chat_gift_page_item_layout);
  }
}
