/*
 * Declares a binding with public fields for seven views and no bindable variables; the constructor
 * passes the root and field count to ViewDataBinding and stores each view once.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_contracts: the views its screen reads, reached by id.
 */
public abstract class MineActivtiyContractsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvFriends;

  @NonNull
  public final android.widget.TextView tvIntimate;

  /**
   * A plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View viewDotMsg;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Protected, so only a subclass can build one. Four TextView parameters in a row mean argument
   * order alone decides which field gets which view.
   */
  protected MineActivtiyContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvFans,
      android.widget.TextView tvFollow,
      android.widget.TextView tvFriends,
      android.widget.TextView tvIntimate,
      android.view.View viewDotMsg,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriends = tvFriends;
    this.tvIntimate = tvIntimate;
    this.viewDotMsg = viewDotMsg;
    this.viewPager = viewPager;
  }
}
