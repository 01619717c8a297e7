/*
 * Abstract data binding for the conversation list row. It holds references to the sixteen views
 * its subclass passes in and the ConversationEntity bound to them. Every static factory resolves
 * to inflateInternal or the inherited bind with R.layout.chat_message_item, and the data binding
 * runtime supplies the concrete subclass. What each view shows for a given entity is decided by
 * that subclass's setItem and binding pass.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;
import com.lib.room.entity.ConversationEntity;
import com.module.chat.R;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final View dotActive;

  @NonNull
  public final View dotBeBusy;

  @NonNull
  public final View dotOffLine;

  @NonNull
  public final View dotOnLine;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final RoundImageView ivHeaderBulletin;

  @NonNull
  public final RoundImageView ivHeaderStranger;

  @NonNull
  public final RoundImageView ivHeaderSystem;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llHeartLikes;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvNickName;

  /**
   * Entity last given to setItem and returned by getItem; it is null until set.
   */
  @Bindable
  public ConversationEntity mItem;

  /**
   * Views arrive in this fixed parameter order. Swapping two arguments of the same type still
   * compiles but wires the wrong view to the field.
   */
  public ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotActive, View dotBeBusy, View dotOffLine, View dotOnLine, RoundImageView ivHeader,
      RoundImageView ivHeaderBulletin, RoundImageView ivHeaderStranger,
      RoundImageView ivHeaderSystem, View lineBottom, ConstraintLayout llAll,
      LinearLayout llCertification, LinearLayout llHeartLikes, TextView tvMessage,
      TextView tvMessageCount, TextView tvMessageTime, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotActive = dotActive;
    this.dotBeBusy = dotBeBusy;
    this.dotOffLine = dotOffLine;
    this.dotOnLine = dotOnLine;
    this.ivHeader = ivHeader;
    this.ivHeaderBulletin = ivHeaderBulletin;
    this.ivHeaderStranger = ivHeaderStranger;
    this.ivHeaderSystem = ivHeaderSystem;
    this.lineBottom = lineBottom;
    this.llAll = llAll;
    this.llCertification = llCertification;
    this.llHeartLikes = llHeartLikes;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageTime = tvMessageTime;
    this.tvNickName = tvNickName;
  }

  /**
   * Implementations store the conversation and schedule a binding pass; null is accepted.
   */
  public abstract void setItem(@Nullable ConversationEntity item);

  @Nullable
  public ConversationEntity getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component, so an app-wide DataBindingComponent applies.
   */
  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new row is added to root; root also supplies the layout params.
   */
  @Deprecated
  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.chat_message_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root gets no container layout params.
   */
  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.chat_message_item, null, false, component);
  }

  /**
   * The view must already be inflated from chat_message_item, because the binding is resolved by
   * that layout id.
   */
  public static ChatMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding adapters are supplied.
   */
  @Deprecated
  public static ChatMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatMessageItemBinding)bind(component, view, R.layout.chat_message_item);
  }
}
