/*
 * Declares the typed view fields of the chat message row layout and the factory methods that
 * create a binding for it. Each inflate overload fills in DataBindingUtil's default component and
 * ends in ViewDataBinding.inflateInternal with the chat_base_message_view_holder id. The bind
 * overloads reach ViewDataBinding.bind the same way. A concrete subclass such as
 * ChatBaseMessageViewHolderBindingImpl passes every view to the constructor here, so each field is
 * set once and stays fixed. The class declares no variables of its own.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.LongClickableFrameLayout;
import com.lib.base.widget.RoundImageView;
import com.lib.base.widget.RoundPoint;
import com.module.chat.R;

public abstract class ChatBaseMessageViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarFrom;

  @NonNull
  public final RoundImageView avatarMine;

  /**
   * In ChatBaseMessageViewHolderBindingImpl this field receives slot 0, the root of the inflated
   * tree.
   */
  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivVoiceStatus;

  @NonNull
  public final Guideline lineEnd;

  @NonNull
  public final Guideline lineStart;

  @NonNull
  public final LinearLayout llMessageTipContainer;

  @NonNull
  public final ConstraintLayout llyMessage;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final FrameLayout messageReceivedStatus;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final RoundPoint readProcess;

  @NonNull
  public final TextView tvCoinOut;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardBox;

  @NonNull
  public final TextView tvRewardExtra;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, and five of them are
   * TextViews, so a swapped argument still compiles and silently mixes views. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ChatBaseMessageViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarFrom, RoundImageView avatarMine,
      ConstraintLayout baseRoot, AppCompatImageView ivStatus, AppCompatImageView ivVoiceStatus,
      Guideline lineEnd, Guideline lineStart, LinearLayout llMessageTipContainer,
      ConstraintLayout llyMessage, LinearLayout messageBody, LongClickableFrameLayout messageContainer,
      FrameLayout messageReceivedStatus, ProgressBar messageSending, FrameLayout messageStatus,
      RoundPoint readProcess, TextView tvCoinOut, TextView tvGiftDes, TextView tvReward,
      TextView tvRewardBox, TextView tvRewardExtra, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrom = avatarFrom;
    this.avatarMine = avatarMine;
    this.baseRoot = baseRoot;
    this.ivStatus = ivStatus;
    this.ivVoiceStatus = ivVoiceStatus;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.llMessageTipContainer = llMessageTipContainer;
    this.llyMessage = llyMessage;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.messageReceivedStatus = messageReceivedStatus;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.readProcess = readProcess;
    this.tvCoinOut = tvCoinOut;
    this.tvGiftDes = tvGiftDes;
    this.tvReward = tvReward;
    this.tvRewardBox = tvRewardBox;
    this.tvRewardExtra = tvRewardExtra;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root can supply layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding typed as this class.
    return ViewDataBinding.<ChatBaseMessageViewHolderBinding>inflateInternal(inflater, R.layout.chat_base_message_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBaseMessageViewHolderBinding>inflateInternal(inflater, R.layout.chat_base_message_view_holder, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the overload below does the lookup.
   */
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the view by this layout id, and the result is
    // cast to this type.
    return (ChatBaseMessageViewHolderBinding)bind(component, view, R.layout.chat_base_message_view_holder);
  }
}
