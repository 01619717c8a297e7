/*
 * Declares the binding for the conversation list item layout: public final references to its
 * twenty views, four @Bindable variables (the conversation entity and three Boolean switches) with
 * getters, and abstract setters that a concrete subclass implements. The static inflate and bind
 * methods are the entry points; each fills in the default DataBindingComponent when none is given
 * and hands the chat_conversation_item layout id to ViewDataBinding, which builds the concrete
 * class. Views are fixed at construction, while the variables change only through the setters.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final RoundImageView ivHeaderAccost;

  @NonNull
  public final RoundImageView ivHeaderSeen;

  @NonNull
  public final RoundImageView ivHeaderSystem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CircleImageView ivState;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llRich;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageSeenCount;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvState;

  /**
   * Held as a plain field; reading it through getItem does not trigger a rebind, and it stays null
   * until setItem is called.
   */
  @Bindable
  public ConversationEntity mItem;

  /**
   * Boxed Boolean, so null is a possible value distinct from false; callers that unbox getManager,
   * getWasMineFemale or getWasVip must handle null.
   */
  @Bindable
  public Boolean mManager;

  @Bindable
  public Boolean mWasMineFemale;

  @Bindable
  public Boolean mWasVip;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored once and never reassigned.
   */
  public ChatConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHeader, RoundImageView ivHeaderAccost, RoundImageView ivHeaderSeen,
      RoundImageView ivHeaderSystem, ImageView ivSelected, CircleImageView ivState, View lineBottom,
      ConstraintLayout llAll, LinearLayout llCharm, LinearLayout llRealName, LinearLayout llRich,
      LinearLayout llSelected, LinearLayout llState, LinearLayout llVip, TextView tvMessage,
      TextView tvMessageCount, TextView tvMessageSeenCount, TextView tvMessageTime,
      TextView tvNickName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivHeaderAccost = ivHeaderAccost;
    this.ivHeaderSeen = ivHeaderSeen;
    this.ivHeaderSystem = ivHeaderSystem;
    this.ivSelected = ivSelected;
    this.ivState = ivState;
    this.lineBottom = lineBottom;
    this.llAll = llAll;
    this.llCharm = llCharm;
    this.llRealName = llRealName;
    this.llRich = llRich;
    this.llSelected = llSelected;
    this.llState = llState;
    this.llVip = llVip;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageSeenCount = tvMessageSeenCount;
    this.tvMessageTime = tvMessageTime;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and request a rebind along with storing
   * the value.
   */
  public abstract void setItem(@Nullable ConversationEntity item);

  @Nullable
  public ConversationEntity getItem() {
    return mItem;
  }

  public abstract void setManager(@Nullable Boolean manager);

  @Nullable
  public Boolean getManager() {
    return mManager;
  }

  public abstract void setWasMineFemale(@Nullable Boolean wasMineFemale);

  @Nullable
  public Boolean getWasMineFemale() {
    return mWasMineFemale;
  }

  public abstract void setWasVip(@Nullable Boolean wasVip);

  @Nullable
  public Boolean getWasVip() {
    return mWasVip;
  }

  /**
   * Inflates without a parent, so the returned root carries no layout params from a container
   * until it is attached.
   */
  @NonNull
  public static ChatConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ChatConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatConversationItemBinding>inflateInternal(inflater, R.layout.chat_conversation_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatConversationItemBinding>inflateInternal(inflater, R.layout.chat_conversation_item, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from chat_conversation_item; the layout id passed below is what the
   * base class uses to choose the concrete binding class.
   */
  public static ChatConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ChatConversationItemBinding)bind(component, view, R.layout.chat_conversation_item);
  }
}
