/*
 * Declares the binding for the chat_gift_frament layout: a ConstraintLayout root that holds a
 * TabLayout and a ViewPager2, plus one bindable UserWealthBean variable. Callers get an instance
 * from the static inflate or bind factories, which hand the layout resource id to the data binding
 * runtime. The concrete subclass, ChatGiftFramentBindingImpl, appears in this document. The view
 * fields are final and set once in the constructor. The variable changes only through the abstract
 * setter.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lib.common.bean.UserWealthBean;
import com.module.chat.R;

public abstract class ChatGiftFramentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final TabLayout tabGift;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * Holds whatever was last passed to setUserWealth; getUserWealth reads it back, and it is null
   * until set.
   */
  @Bindable
  public UserWealthBean mUserWealth;

  public ChatGiftFramentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emojiLayout, TabLayout tabGift, ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiLayout = emojiLayout;
    this.tabGift = tabGift;
    this.vpGift = vpGift;
  }

  public abstract void setUserWealth(@Nullable UserWealthBean userWealth);

  @Nullable
  public UserWealthBean getUserWealth() {
    return mUserWealth;
  }

  @NonNull
  public static ChatGiftFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which makes this the usual entry point; the inflated
    // root is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftFramentBinding>inflateInternal(inflater, R.layout.chat_gift_frament, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGiftFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached from any
    // container.
    return ViewDataBinding.<ChatGiftFramentBinding>inflateInternal(inflater, R.layout.chat_gift_frament, null, false, component);
  }

  public static ChatGiftFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftFramentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the runtime returning a
    // binding for chat_gift_frament.
    return (ChatGiftFramentBinding)bind(component, view, R.layout.chat_gift_frament);
  }
}
