/*
 * Declares the data-binding holder for one chat message row: seventeen final view references (text
 * views, round image views, layouts, a progress bar, an image view, a custom round point, a
 * long-clickable frame and two guidelines) taken from chat_message_view_item. It declares no
 * bindable variables, so callers drive the row by writing to these views directly. The static
 * factories inflate or bind the layout through ViewDataBinding and return the concrete subclass
 * instance.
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

public abstract class ChatMessageViewItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarMine;

  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final RoundImageView fromAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llyMessage;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final ConstraintLayout messageBody;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final RoundPoint readProcess;

  @NonNull
  public final TextView tvCoinIn;

  @NonNull
  public final TextView tvCoinOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in alphabetical field order; the subclass supplies them from its binding
   * array, so this argument order and the casts there must stay in step.
   */
  public ChatMessageViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarMine, ConstraintLayout baseRoot, RoundImageView fromAvatar,
      AppCompatImageView ivStatus, LinearLayout llyMessage, Guideline marginEnd,
      Guideline marginStart, ConstraintLayout messageBody,
      LongClickableFrameLayout messageContainer, ProgressBar messageSending,
      FrameLayout messageStatus, RoundPoint readProcess, TextView tvCoinIn, TextView tvCoinOut,
      TextView tvName, TextView tvReply, TextView tvTime) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarMine = avatarMine;
    this.baseRoot = baseRoot;
    this.fromAvatar = fromAvatar;
    this.ivStatus = ivStatus;
    this.llyMessage = llyMessage;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.readProcess = readProcess;
    this.tvCoinIn = tvCoinIn;
    this.tvCoinOut = tvCoinOut;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the inflated root is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both name
    // chat_message_view_item as the layout.
    return ViewDataBinding.<ChatMessageViewItemBinding>inflateInternal(inflater, R.layout.chat_message_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatMessageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container, so they must be set
    // when the view is added somewhere.
    return ViewDataBinding.<ChatMessageViewItemBinding>inflateInternal(inflater, R.layout.chat_message_view_item, null, false, component);
  }

  public static ChatMessageViewItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind yields a binding for chat_message_view_item.
    return (ChatMessageViewItemBinding)bind(component, view, R.layout.chat_message_view_item);
  }
}
