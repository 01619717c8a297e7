/*
 * Base binding for a chat search result row. It exposes the avatar, the status badge, the badge
 * rows and the message text views as fields, plus three bindable variables: the user shown and two
 * Boolean flags. Each setter is abstract, so the concrete binding the library creates for
 * chat_search_item stores the value and drives the views, while the getters only return the stored
 * fields. Inflation and binding go through ViewDataBinding with the chat_search_item layout, and
 * the non-deprecated overloads supply DataBindingUtil's default component.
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
import com.lib.common.bean.UserInfoBean;
import com.module.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final CircleImageView ivState;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llRich;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvState;

  /**
   * A boxed Boolean, so it is null rather than false until setIsMine is called; code reading it
   * must handle null before unboxing.
   */
  @Bindable
  public Boolean mIsMine;

  /**
   * The user shown in the row; read by getItem and meant to be written through the concrete
   * setItem so that a rebind follows.
   */
  @Bindable
  public UserInfoBean mItem;

  /**
   * Also nullable; getWasMineFemale returns null until a value is set.
   */
  @Bindable
  public Boolean mWasMineFemale;

  /**
   * The thirteen views arrive already resolved from the inflated layout in this parameter order,
   * which the concrete class's super call must match.
   */
  public ChatSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHeader, CircleImageView ivState, ConstraintLayout llAll, LinearLayout llCharm,
      LinearLayout llRealName, LinearLayout llRich, LinearLayout llState, LinearLayout llVip,
      TextView tvMessage, TextView tvMessageCount, TextView tvMessageTime, TextView tvNickName,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivState = ivState;
    this.llAll = llAll;
    this.llCharm = llCharm;
    this.llRealName = llRealName;
    this.llRich = llRich;
    this.llState = llState;
    this.llVip = llVip;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageTime = tvMessageTime;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
  }

  public abstract void setIsMine(@Nullable Boolean isMine);

  @Nullable
  public Boolean getIsMine() {
    return mIsMine;
  }

  public abstract void setItem(@Nullable UserInfoBean item);

  @Nullable
  public UserInfoBean getItem() {
    return mItem;
  }

  public abstract void setWasMineFemale(@Nullable Boolean wasMineFemale);

  @Nullable
  public Boolean getWasMineFemale() {
    return mWasMineFemale;
  }

  @NonNull
  public static ChatSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the returned root to a container.
    return (ChatSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library created a ChatSearchItemBinding for this layout id.
    return (ChatSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_item, root, attachToRoot, component);
  }

  public static ChatSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated chat_search_item layout for ViewDataBinding.bind to
    // find its binding.
    return (ChatSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.chat_search_item);
  }
}
