/*
 * Exposes the chat_conversation_banner_item layout, an ImageView inside a ConstraintLayout,
 * together with one bindable BannerBean item that a subclass applies to the image. Instances come
 * from inflate, which builds the layout, or from bind, which wraps a view already made from it.
 * The overloads without a component fill in the default binding component and delegate to the ones
 * that take it. setItem is abstract, while getItem reads the shared public field.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.bean.BannerBean;
import com.module.chat.R;

public abstract class ChatConversationBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerCard;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * The subclass setItem writes this field before it schedules a rebind; it stays null until then.
   */
  @Bindable
  public BannerBean mItem;

  public ChatConversationBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerCard, ConstraintLayout clBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.clBanner = clBanner;
  }

  /**
   * The implementation stores the bean, marks it changed and requests a rebind. It does not touch
   * the views at once; the image updates on the next executeBindings.
   */
  public abstract void setItem(@Nullable BannerBean item);

  @Nullable
  public BannerBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatConversationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatConversationBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatConversationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ChatConversationBannerItemBinding>inflateInternal(inflater, R.layout.chat_conversation_banner_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatConversationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatConversationBannerItemBinding>inflateInternal(inflater, R.layout.chat_conversation_banner_item, root, attachToRoot, component);
  }

  public static ChatConversationBannerItemBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatConversationBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from chat_conversation_banner_item.
    return (ChatConversationBannerItemBinding)bind(component, view, R.layout.chat_conversation_banner_item);
  }
}
