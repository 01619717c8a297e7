/*
 * Holds typed references to the six views of chat_activity_chat_up_reward_dialog: four TextViews
 * and two ImageViews, each a final field set once in the constructor. The static inflate and bind
 * overloads are the ways to get an instance. The short forms fetch DataBindingUtil's default
 * component and call the deprecated forms, which pass the layout id to ViewDataBinding. No
 * variables are declared, so the binding itself writes nothing into these views.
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

import com.module.chat.R;

/**
 * Binding for chat_activity_chat_up_reward_dialog, the chat-up reward notice.
 */
public abstract class ChatActivityChatUpRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivReward;

  @NonNull
  public final android.widget.TextView tvReward;

  @NonNull
  public final android.widget.TextView tvRewardDes;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive in the same order as the fields, alphabetical by id. Several arguments share
   * a type, so swapping two TextViews compiles but wires the wrong views.
   */
  protected ChatActivityChatUpRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivReward,
      android.widget.TextView tvReward,
      android.widget.TextView tvRewardDes,
      android.widget.TextView tvTitle) {
    // The local field count is handed to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivHeader = ivHeader;
    this.ivReward = ivReward;
    this.tvReward = tvReward;
    this.tvRewardDes = tvRewardDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatActivityChatUpRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and it is passed on as is to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityChatUpRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityChatUpRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityChatUpRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ChatActivityChatUpRewardDialogBinding>inflateInternal(inflater, R.layout.chat_activity_chat_up_reward_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatActivityChatUpRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view gets no parent-based layout params.
    return ViewDataBinding.<ChatActivityChatUpRewardDialogBinding>inflateInternal(inflater, R.layout.chat_activity_chat_up_reward_dialog, null, false, component);
  }

  @Deprecated
  public static ChatActivityChatUpRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast and lookup assume the view is the root of this dialog layout.
    return (ChatActivityChatUpRewardDialogBinding)bind(component, view, R.layout.chat_activity_chat_up_reward_dialog);
  }
}
