/*
 * Declares the typed view fields and the bindable SystemMessageEntity for one office message row,
 * and leaves setItem to a concrete subclass that turns the item into view state. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * chat_office_message_item_layout. The non-deprecated overloads only add DataBindingUtil's default
 * component. The binding library creates the concrete class, and the result is cast back to this
 * type.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.room.entity.SystemMessageEntity;
import com.module.chat.R;

public abstract class ChatOfficeMessageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dotRead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final TextView tvMessageConfirm;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTimes;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Holds the row's message; the subclass's setItem writes it and getItem reads it back, so
   * assigning the field directly skips the rebind that setItem requests.
   */
  @Bindable
  public SystemMessageEntity mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from the inflated layout.
   */
  public ChatOfficeMessageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dotRead, ImageView ivMore, View lineMiddle,
      TextView tvMessageConfirm, TextView tvMessageContent, TextView tvMessageTime,
      TextView tvMessageTimes, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotRead = dotRead;
    this.ivMore = ivMore;
    this.lineMiddle = lineMiddle;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTimes = tvMessageTimes;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable SystemMessageEntity item);

  @Nullable
  public SystemMessageEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ChatOfficeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatOfficeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOfficeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // container.
    return (ChatOfficeMessageItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_office_message_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatOfficeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatOfficeMessageItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_office_message_item_layout, root, attachToRoot, component);
  }

  public static ChatOfficeMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOfficeMessageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id; the view must be the root of
    // an inflated chat_office_message_item_layout.
    return (ChatOfficeMessageItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.chat_office_message_item_layout);
  }
}
