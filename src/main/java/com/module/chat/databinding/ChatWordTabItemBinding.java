/*
 * Declares the binding for one common-words tab: the root ConstraintLayout llAll, the title
 * TextView, a WordTabBean item and a Boolean selected state. Subclasses provide the setters, and
 * the getters return the stored fields. The static methods either inflate chat_word_tab_item or
 * bind a view already inflated from it. Each short form delegates to a deprecated form with the
 * default DataBindingComponent.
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
 * Binding for chat_word_tab_item, one tab of the common-words panel, with its tab and selected state.
 */
public abstract class ChatWordTabItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAll;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.module.chat.model.WordTabBean mItem;

  @Bindable
  protected java.lang.Boolean mSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ChatWordTabItemBindingImpl passes 0.
   */
  protected ChatWordTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout llAll,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable com.module.chat.model.WordTabBean item);

  /**
   * Returns the value last passed to setItem, or null before any call.
   */
  @Nullable
  public com.module.chat.model.WordTabBean getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  /**
   * Returns the last value passed to setSelected, which may be null.
   */
  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  /**
   * root supplies the layout params; when attachToRoot is true, the new view is also added to
   * root.
   */
  @NonNull
  public static ChatWordTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatWordTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from chat_word_tab_item, using the default component.
   */
  @NonNull
  public static ChatWordTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatWordTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatWordTabItemBinding>inflateInternal(inflater, R.layout.chat_word_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatWordTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ChatWordTabItemBinding>inflateInternal(inflater, R.layout.chat_word_tab_item, null, false, component);
  }

  @Deprecated
  public static ChatWordTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from chat_word_tab_item.
    return (ChatWordTabItemBinding)bind(component, view, R.layout.chat_word_tab_item);
  }
}
