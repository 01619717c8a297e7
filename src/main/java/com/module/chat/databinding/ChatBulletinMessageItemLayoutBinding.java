/*
 * Holds typed references to the six views of the bulletin message item layout and the
 * BulletinMessageEntity shown in it. Every factory method ends in ViewDataBinding.inflateInternal
 * or the inherited bind with the chat_bulletin_message_item_layout resource, and the data binding
 * runtime returns the concrete subclass. Callers then pass an entity to setItem, whose
 * implementation stores it in mItem and schedules a binding pass that copies its fields into the
 * views.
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

import com.lib.room.entity.BulletinMessageEntity;
import com.module.chat.R;

public abstract class ChatBulletinMessageItemLayoutBinding extends ViewDataBinding {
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
  public final TextView tvMessageTitle;

  /**
   * Entity most recently passed to setItem. getItem reads it, and so does the subclass when
   * bindings run; it is null until an item is set.
   */
  @Bindable
  public BulletinMessageEntity mItem;

  /**
   * The subclass locates the views and passes them in this parameter order. _localFieldCount is
   * the number of observable fields the base class tracks for this binding.
   */
  public ChatBulletinMessageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, View lineMiddle, TextView tvMessageConfirm,
      TextView tvMessageContent, TextView tvMessageTime, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.lineMiddle = lineMiddle;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * Implementations store the entity and mark it dirty so the next binding pass refreshes the
   * views. Null is accepted: the texts are then bound to null values.
   */
  public abstract void setItem(@Nullable BulletinMessageEntity item);

  @Nullable
  public BulletinMessageEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default component, so any DataBindingComponent set app-wide through DataBindingUtil
   * applies to this layout.
   */
  @NonNull
  public static ChatBulletinMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; root also supplies the layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ChatBulletinMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBulletinMessageItemLayoutBinding>inflateInternal(inflater, R.layout.chat_bulletin_message_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ChatBulletinMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBulletinMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBulletinMessageItemLayoutBinding>inflateInternal(inflater, R.layout.chat_bulletin_message_item_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from
   * chat_bulletin_message_item_layout, because the binding is looked up by that layout id.
   */
  public static ChatBulletinMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBulletinMessageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatBulletinMessageItemLayoutBinding)bind(component, view, R.layout.chat_bulletin_message_item_layout);
  }
}
