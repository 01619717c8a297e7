/*
 * Declares the binding for the chat_gift_parent_item layout. It exposes the root ConstraintLayout
 * and a title TextView, holds two bindable values (an item string and a selected flag), and offers
 * static factories. Every inflate and bind overload ends in a call that names
 * R.layout.chat_gift_parent_item, and the forms without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so the implementing class marks
 * its own dirty bits when a value changes.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatGiftParentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public String mItem;

  @Bindable
  public Boolean mSelected;

  /**
   * Stores the views that the implementing class pulls out of its binding array; _localFieldCount
   * is the number of observable fields it watches.
   */
  public ChatGiftParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class stores the value in mItem and schedules a rebind; getItem only reads
   * that field back.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, but for mSelected; a null value is allowed by the annotation.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ChatGiftParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGiftParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGiftParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the root is returned detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ChatGiftParentItemBinding>inflateInternal(inflater, R.layout.chat_gift_parent_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatGiftParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftParentItemBinding>inflateInternal(inflater, R.layout.chat_gift_parent_item, root, attachToRoot, component);
  }

  public static ChatGiftParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // abstract type.
    return (ChatGiftParentItemBinding)bind(component, view, R.layout.chat_gift_parent_item);
  }
}
