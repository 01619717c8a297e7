/*
 * Exposes the views of the chat_conversation_header layout, along with one bindable
 * ConversationsViewModel. The views are a BannerViewPager in clBanner, clTopFriend with rvTop and
 * tvTopFriend, a RoundImageView, and llShowMenu with tvMenuDes. Callers get an instance in one of
 * two ways: inflate builds the layout, and bind wraps a view already made from it. Each overload
 * without a component supplies the default binding component and delegates. setVm is abstract, so
 * a subclass decides how the view model reaches the views, while getVm returns the public field as
 * last stored.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.widget.RoundImageView;
import com.module.chat.R;
import com.module.chat.page.viewmodel.ConversationsViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ChatConversationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTopFriend;

  @NonNull
  public final RoundImageView ivHeaderSystem;

  @NonNull
  public final ConstraintLayout llShowMenu;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvMenuDes;

  @NonNull
  public final TextView tvTopFriend;

  /**
   * Public and marked Bindable. It stays null until a subclass setVm stores a value, and getVm
   * simply returns it.
   */
  @Bindable
  public ConversationsViewModel mVm;

  /**
   * The subclass constructor passes in the views, which are kept as final fields and cannot be
   * replaced after construction. The argument order must match the parameter order exactly,
   * because several parameters share a type and a swap would still compile.
   */
  public ChatConversationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ConstraintLayout clBanner,
      ConstraintLayout clTopFriend, RoundImageView ivHeaderSystem, ConstraintLayout llShowMenu,
      RecyclerView rvTop, TextView tvMenuDes, TextView tvTopFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.clTopFriend = clTopFriend;
    this.ivHeaderSystem = ivHeaderSystem;
    this.llShowMenu = llShowMenu;
    this.rvTop = rvTop;
    this.tvMenuDes = tvMenuDes;
    this.tvTopFriend = tvTopFriend;
  }

  public abstract void setVm(@Nullable ConversationsViewModel vm);

  @Nullable
  public ConversationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call and the deprecated overload share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ChatConversationHeaderBinding>inflateInternal(inflater, R.layout.chat_conversation_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the new root to the given parent.
    return ViewDataBinding.<ChatConversationHeaderBinding>inflateInternal(inflater, R.layout.chat_conversation_header, root, attachToRoot, component);
  }

  public static ChatConversationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatConversationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from chat_conversation_header.
    return (ChatConversationHeaderBinding)bind(component, view, R.layout.chat_conversation_header);
  }
}
