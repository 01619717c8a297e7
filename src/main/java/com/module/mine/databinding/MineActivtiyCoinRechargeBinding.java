/*
 * Holds direct references to sixteen views of a recharge layout and declares no bindable
 * variables. The code that owns the screen fills the lists and texts itself. The constructor hands
 * the root and local field count to ViewDataBinding and then stores each view once.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_coin_recharge: fields named after the views' ids, in the order MineActivtiyCoinRechargeBindingImpl passes them.
 */
public abstract class MineActivtiyCoinRechargeBinding extends ViewDataBinding {
  /**
   * Two ImageView fields; this class sets no image on either.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCoin;

  /**
   * Two LinearLayoutCompat containers kept as their concrete type.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutAllowance;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutMyCoins;

  /**
   * ShadowLayout comes from com.lib.base; only the reference is kept.
   */
  @NonNull
  public final com.lib.base.widget.shadow.ShadowLayout layoutRight;

  @NonNull
  public final android.widget.FrameLayout layoutTitleBar;

  /**
   * Two RecyclerView references. No adapter or layout manager is set here, so both lists stay
   * empty until outside code supplies one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  /**
   * Seven TextView fields from tvAllowance to tvTopTitle; none gets text from this binding.
   */
  @NonNull
  public final android.widget.TextView tvAllowance;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvMyCoins;

  @NonNull
  public final android.widget.TextView tvRechargePolicy;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvServices;

  @NonNull
  public final android.widget.TextView tvTopTitle;

  /**
   * Declared as a plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View viewTopBg;

  /**
   * Public and positional. Seven TextView parameters share a type, so swapping two of them
   * compiles but binds the wrong views.
   */
  public MineActivtiyCoinRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCoin,
      androidx.appcompat.widget.LinearLayoutCompat layoutAllowance,
      androidx.appcompat.widget.LinearLayoutCompat layoutMyCoins,
      com.lib.base.widget.shadow.ShadowLayout layoutRight,
      android.widget.FrameLayout layoutTitleBar,
      androidx.recyclerview.widget.RecyclerView rvPrice,
      androidx.recyclerview.widget.RecyclerView rvType,
      android.widget.TextView tvAllowance,
      android.widget.TextView tvMore,
      android.widget.TextView tvMyCoins,
      android.widget.TextView tvRechargePolicy,
      android.widget.TextView tvRight,
      android.widget.TextView tvServices,
      android.widget.TextView tvTopTitle,
      android.view.View viewTopBg) {
    // Must run before the assignments so the base class holds the root first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.layoutAllowance = layoutAllowance;
    this.layoutMyCoins = layoutMyCoins;
    this.layoutRight = layoutRight;
    this.layoutTitleBar = layoutTitleBar;
    this.rvPrice = rvPrice;
    this.rvType = rvType;
    this.tvAllowance = tvAllowance;
    this.tvMore = tvMore;
    this.tvMyCoins = tvMyCoins;
    this.tvRechargePolicy = tvRechargePolicy;
    this.tvRight = tvRight;
    this.tvServices = tvServices;
    this.tvTopTitle = tvTopTitle;
    this.viewTopBg = viewTopBg;
  }
}
