/*
 * Abstract binding for one chat_gift_count_item row. It exposes the LinearLayout root and two
 * bindable values: an item string and a selected flag. The factory overloads inflate or bind
 * R.layout.chat_gift_count_item, using DataBindingUtil's default component when none is given. The
 * subclass implements the setters that push these values to the views.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatGiftCountItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emojiLayout;

  /**
   * Null until setItem is called. Assigning the public field directly does not schedule a rebind.
   */
  @Bindable
  public String mItem;

  /**
   * A primitive, so it starts as false rather than null.
   */
  @Bindable
  public boolean mSelected;

  /**
   * emojiLayout is supplied by the subclass, which maps it from slot 0, the root view.
   */
  public ChatGiftCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emojiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiLayout = emojiLayout;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ChatGiftCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGiftCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGiftCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftCountItemBinding>inflateInternal(inflater, R.layout.chat_gift_count_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGiftCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGiftCountItemBinding>inflateInternal(inflater, R.layout.chat_gift_count_item, null, false, component);
  }

  /**
   * Expects a view inflated from chat_gift_count_item, such as a list item's itemView.
   */
  public static ChatGiftCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGiftCountItemBinding)bind(component, view, R.layout.chat_gift_count_item);
  }
}
