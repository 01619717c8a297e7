/*
 * Binds chat_activity_bulltin_detail, the bulletin detail screen. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setItem, and
 * getItem reads back the mItem field that the subclass keeps.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.room.entity.SystemMessageEntity;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.chat.R;

/**
 * Base binding for chat_activity_bulltin_detail. layoutToolbar is the nested binding of the
 * included toolbar layout, not a plain view.
 */
public abstract class ChatActivityBulltinDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolsBarBinding layoutToolbar;

  /**
   * The bulletin shown; null until setItem stores one, and the layout shows empty texts then.
   */
  @Bindable
  protected SystemMessageEntity mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks.
   * The toolbar binding arrives already built from the inflated view tree.
   */
  public ChatActivityBulltinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolsBarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * Abstract: the concrete binding decides how the entity reaches the layout's expressions.
   */
  public abstract void setItem(@Nullable SystemMessageEntity item);

  @Nullable
  public SystemMessageEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ChatActivityBulltinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBulltinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding class to chat_activity_bulltin_detail.
    return ViewDataBinding.<ChatActivityBulltinDetailBinding>inflateInternal(inflater, R.layout.chat_activity_bulltin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBulltinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBulltinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBulltinDetailBinding>inflateInternal(inflater, R.layout.chat_activity_bulltin_detail, null, false, component);
  }

  public static ChatActivityBulltinDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBulltinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of chat_activity_bulltin_detail.
    return (ChatActivityBulltinDetailBinding)bind(component, view, R.layout.chat_activity_bulltin_detail);
  }
}
