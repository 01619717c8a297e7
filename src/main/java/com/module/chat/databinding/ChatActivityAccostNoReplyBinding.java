/*
 * Abstract view binding for the chat_activity_accost_no_reply screen. The screen has a toolbar
 * with back and tools icons and a title, cancel and delete texts, and a swipe-refresh container
 * around a RecyclerView. The binding also holds the bindable AccostNoReplyViewModel variable mVm,
 * which the concrete subclass sets through setVm and reads when it rebinds. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or the base bind with this layout's
 * id, using DataBindingUtil's default component when none is given.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.widget.swiperefresh.MySwipeRefreshLayout;
import com.module.chat.R;
import com.module.chat.page.viewmodel.AccostNoReplyViewModel;

public abstract class ChatActivityAccostNoReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final MySwipeRefreshLayout srlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable view model; it stays null until setVm assigns it.
   */
  @Bindable
  public AccostNoReplyViewModel mVm;

  /**
   * The local field count passed on tells the base class how many observable slots the subclass
   * will register; the views arrive already located from the layout.
   */
  public ChatActivityAccostNoReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivTools, ConstraintLayout layoutToolbar,
      RecyclerView rvMessage, MySwipeRefreshLayout srlContainer, TextView tvCancel,
      TextView tvDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTools = ivTools;
    this.layoutToolbar = layoutToolbar;
    this.rvMessage = rvMessage;
    this.srlContainer = srlContainer;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views update on
   * the next pass.
   */
  public abstract void setVm(@Nullable AccostNoReplyViewModel Vm);

  @Nullable
  public AccostNoReplyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatActivityAccostNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityAccostNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ChatActivityAccostNoReplyBinding>inflateInternal(inflater, R.layout.chat_activity_accost_no_reply, null, false, component);
  }

  @NonNull
  public static ChatActivityAccostNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityAccostNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityAccostNoReplyBinding>inflateInternal(inflater, R.layout.chat_activity_accost_no_reply, root, attachToRoot, component);
  }

  public static ChatActivityAccostNoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityAccostNoReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from
    // chat_activity_accost_no_reply.
    return (ChatActivityAccostNoReplyBinding)bind(component, view, R.layout.chat_activity_accost_no_reply);
  }
}
