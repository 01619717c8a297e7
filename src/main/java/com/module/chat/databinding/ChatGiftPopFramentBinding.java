/*
 * Declares the binding for the chat_gift_pop_frament layout, giving typed access to its views.
 * These include four ConstraintLayouts, a LinearLayout, a TabLayout, a ViewPager2, a RecyclerView,
 * a Placeholder, an ImageView and several TextViews. It holds one bindable value, a
 * GiftPopViewModel, whose setter is left to the implementing class. The static inflate and bind
 * overloads all end in calls naming R.layout.chat_gift_pop_frament, and the forms without a
 * component argument pass DataBindingUtil's default component.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.chat.R;
import com.module.chat.page.viewmodel.GiftPopViewModel;

public abstract class ChatGiftPopFramentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftDetail;

  @NonNull
  public final ConstraintLayout clGiftNums;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llGiftDouble;

  @NonNull
  public final Placeholder placeHolder;

  @NonNull
  public final RecyclerView rvGiftCount;

  @NonNull
  public final TabLayout tabGift;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftDetail;

  @NonNull
  public final TextView tvGiftDoubleSend;

  @NonNull
  public final TextView tvGiftSend;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * getVm returns this field directly, so callers get the same instance the implementing class
   * stored.
   */
  @Bindable
  public GiftPopViewModel mVm;

  /**
   * Each view parameter is assigned once to a final field, so these references cannot be replaced
   * after construction. Because the arguments are positional, their order must match the order in
   * which the implementing class passes views from its binding array.
   */
  public ChatGiftPopFramentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftDetail, ConstraintLayout clGiftNums, ConstraintLayout clTitleBar,
      ConstraintLayout emojiLayout, ImageView ivCoin, LinearLayout llGiftDouble,
      Placeholder placeHolder, RecyclerView rvGiftCount, TabLayout tabGift, TextView tvCoinCount,
      TextView tvGiftCount, TextView tvGiftDetail, TextView tvGiftDoubleSend, TextView tvGiftSend,
      TextView tvGiftTime, TextView tvRecharge, ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftDetail = clGiftDetail;
    this.clGiftNums = clGiftNums;
    this.clTitleBar = clTitleBar;
    this.emojiLayout = emojiLayout;
    this.ivCoin = ivCoin;
    this.llGiftDouble = llGiftDouble;
    this.placeHolder = placeHolder;
    this.rvGiftCount = rvGiftCount;
    this.tabGift = tabGift;
    this.tvCoinCount = tvCoinCount;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftDetail = tvGiftDetail;
    this.tvGiftDoubleSend = tvGiftDoubleSend;
    this.tvGiftSend = tvGiftSend;
    this.tvGiftTime = tvGiftTime;
    this.tvRecharge = tvRecharge;
    this.vpGift = vpGift;
  }

  /**
   * Abstract, so the implementing class decides how a new model marks its bindings dirty and when
   * the views refresh.
   */
  public abstract void setVm(@Nullable GiftPopViewModel Vm);

  @Nullable
  public GiftPopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatGiftPopFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent, attaching only when attachToRoot is true, and uses the
    // default component for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGiftPopFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGiftPopFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned detached, without layout
    // params from a parent.
    return ViewDataBinding.<ChatGiftPopFramentBinding>inflateInternal(inflater, R.layout.chat_gift_pop_frament, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatGiftPopFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths funnel here or into the overload above, so the layout id appears only in
    // these two calls and in bind.
    return ViewDataBinding.<ChatGiftPopFramentBinding>inflateInternal(inflater, R.layout.chat_gift_pop_frament, root, attachToRoot, component);
  }

  public static ChatGiftPopFramentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGiftPopFramentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // abstract type.
    return (ChatGiftPopFramentBinding)bind(component, view, R.layout.chat_gift_pop_frament);
  }
}
