/*
 * Declares the binding for a single gift cell (chat_gift_item_layout). It exposes eight views:
 * five ImageViews for the gift picture, the label image, the new badge and two coin icons, and
 * three TextViews for the name, the coin price and the owned count. It also has two bindable
 * variables, a GiftBean item and a selected flag. The setters are abstract;
 * ChatGiftItemLayoutBindingImpl records which variable changed and recomputes the views in
 * executeBindings. Instances come from the static inflate and bind factories, which name the
 * layout resource for the data binding runtime.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.bean.GiftBean;
import com.module.chat.R;

public abstract class ChatGiftItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftCoin;

  @NonNull
  public final ImageView ivGiftDouble;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final ImageView ivGiftNew;

  @NonNull
  public final ImageView ivGiftPackCoin;

  @NonNull
  public final TextView tvGiftCoinCount;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  /**
   * The gift shown in this cell, null until setItem runs; with a null item the Impl renders empty
   * text and a coin price of zero.
   */
  @Bindable
  public GiftBean mItem;

  /**
   * Whether this cell is highlighted; in the Impl it drives only the root background.
   */
  @Bindable
  public boolean mSelected;

  public ChatGiftItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGiftCoin, ImageView ivGiftDouble, ImageView ivGiftImage,
      ImageView ivGiftNew, ImageView ivGiftPackCoin, TextView tvGiftCoinCount, TextView tvGiftCount,
      TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftCoin = ivGiftCoin;
    this.ivGiftDouble = ivGiftDouble;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftNew = ivGiftNew;
    this.ivGiftPackCoin = ivGiftPackCoin;
    this.tvGiftCoinCount = tvGiftCoinCount;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  /**
   * The Impl marks the item bit dirty and requests a rebind, so the views update on a later pass
   * rather than inside this call.
   */
  public abstract void setItem(@Nullable GiftBean item);

  @Nullable
  public GiftBean getItem() {
    return mItem;
  }

  public abstract void setSelected(boolean selected);

  /**
   * Returns the primitive field, so it reads false before setSelected is ever called.
   */
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGiftItemLayoutBinding>inflateInternal(inflater, R.layout.chat_gift_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGiftItemLayoutBinding>inflateInternal(inflater, R.layout.chat_gift_item_layout, null, false, component);
  }

  public static ChatGiftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGiftItemLayoutBinding)bind(component, view, R.layout.chat_gift_item_layout);
  }
}
