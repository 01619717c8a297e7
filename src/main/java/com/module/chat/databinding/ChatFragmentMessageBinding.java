/*
 * Abstract data binding for the chat_fragment_message layout: a toolbar with search, cancel and
 * delete controls, a SlidingTabLayout and a ViewPager. It also has two bindable Boolean variables
 * whose setters a concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the short forms pass DataBindingUtil's default
 * component.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lyshixd.scrolltablayout.SlidingTabLayout;
import com.module.chat.R;

public abstract class ChatFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This is android.widget.Space, not the androidx legacy Space used in ChatFragmentBinding.
   */
  @NonNull
  public final Space spaceTool;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewHeaderBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A boxed Boolean, so null is a third value besides true and false, and readers must handle it
   * before unboxing. Assign it through setSelectedMode, because writing the field directly skips
   * the subclass setter.
   */
  @Bindable
  public Boolean mSelectedMode;

  /**
   * Same rules as mSelectedMode: it may be null, and it should be changed through setWasMsg.
   */
  @Bindable
  public Boolean mWasMsg;

  /**
   * The views arrive already located by the concrete subclass and are kept in final fields in the
   * given order.
   */
  public ChatFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTools, ConstraintLayout layoutToolbar, LinearLayout llSearch, Space spaceTool,
      SlidingTabLayout tablayout, TextView tvCancel, TextView tvDelete, TextView tvSearch,
      View viewHeaderBg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTools = ivTools;
    this.layoutToolbar = layoutToolbar;
    this.llSearch = llSearch;
    this.spaceTool = spaceTool;
    this.tablayout = tablayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
    this.viewHeaderBg = viewHeaderBg;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; getSelectedMode only returns the field.
   */
  public abstract void setSelectedMode(@Nullable Boolean selectedMode);

  @Nullable
  public Boolean getSelectedMode() {
    return mSelectedMode;
  }

  public abstract void setWasMsg(@Nullable Boolean wasMsg);

  @Nullable
  public Boolean getWasMsg() {
    return mWasMsg;
  }

  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated chat_fragment_message tree.
   */
  @NonNull
  public static ChatFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the non-deprecated overloads pass the default one here.
   */
  @Deprecated
  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentMessageBinding>inflateInternal(inflater, R.layout.chat_fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentMessageBinding>inflateInternal(inflater, R.layout.chat_fragment_message, null, false, component);
  }

  @Deprecated
  public static ChatFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ChatFragmentMessageBinding)bind(component, view, R.layout.chat_fragment_message);
  }
}
