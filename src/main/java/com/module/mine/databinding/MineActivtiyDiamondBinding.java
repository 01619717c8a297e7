/*
 * Gathers the 32 views of the diamond screen into named fields of mixed types: one EditText, four
 * ImageViews, seven FrameLayouts, one MoveLayout, a RecyclerView, a NestedScrollView, fourteen
 * TextViews and three plain Views. The class holds no logic of its own. The subclass locates each
 * view by id and passes the views to the constructor, whose parameter order is the slot order 1 to
 * 32.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_diamond: the views its screen reads, reached by id.
 */
public abstract class MineActivtiyDiamondBinding extends ViewDataBinding {
  /**
   * The only EditText among the fields, and so the one field here that can take typed input.
   */
  @NonNull
  public final android.widget.EditText etAccount;

  /**
   * The slots follow the alphabetical order of the ids, so related views are not adjacent; this
   * view has slot 2, while ivCardWithdrawChose has slot 5.
   */
  @NonNull
  public final android.widget.ImageView ivAlipayWithdrawChose;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBackDark;

  @NonNull
  public final android.widget.ImageView ivCardWithdrawChose;

  @NonNull
  public final android.widget.FrameLayout layoutAlipayWithdraw;

  @NonNull
  public final android.widget.FrameLayout layoutCardWithdraw;

  @NonNull
  public final android.widget.FrameLayout layoutEarnings;

  /**
   * layoutExchange is the only field with a project-specific type, com.lib.base.widget.MoveLayout.
   * The subclass casts slot 9 to this type, so if the layout's view at that id has a different
   * class, construction throws ClassCastException.
   */
  @NonNull
  public final com.lib.base.widget.MoveLayout layoutExchange;

  @NonNull
  public final android.widget.FrameLayout layoutGoBind;

  @NonNull
  public final android.widget.FrameLayout layoutGoVerify;

  @NonNull
  public final android.widget.FrameLayout layoutRealInfo;

  @NonNull
  public final android.widget.FrameLayout layoutTitleBar;

  /**
   * rvMoney is the only list, and no adapter or layout manager is set here. The screen must supply
   * both before the list can show any items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoney;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvChatTime;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvEarnIntegral;

  @NonNull
  public final android.widget.TextView tvEarningsRatio;

  @NonNull
  public final android.widget.TextView tvGoVerify;

  @NonNull
  public final android.widget.TextView tvIdCard;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvOnlineTime;

  @NonNull
  public final android.widget.TextView tvRealName;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleRight;

  @NonNull
  public final android.widget.TextView tvWithdrawIntro;

  @NonNull
  public final android.widget.TextView tvWithdrawable;

  /**
   * The last three fields are typed as plain View, so without a cast only generic operations such
   * as visibility and click handling are available on them.
   */
  @NonNull
  public final android.view.View viewBindPhone;

  @NonNull
  public final android.view.View viewBottomSpace;

  @NonNull
  public final android.view.View viewTopBg;

  /**
   * Every argument is stored unchanged. The parameter list must stay in step with the 32 casts in
   * the subclass: swapping two views of the same type, such as two TextViews, would still compile
   * but would bind the wrong view.
   */
  protected MineActivtiyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAccount,
      android.widget.ImageView ivAlipayWithdrawChose,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivBackDark,
      android.widget.ImageView ivCardWithdrawChose,
      android.widget.FrameLayout layoutAlipayWithdraw,
      android.widget.FrameLayout layoutCardWithdraw,
      android.widget.FrameLayout layoutEarnings,
      com.lib.base.widget.MoveLayout layoutExchange,
      android.widget.FrameLayout layoutGoBind,
      android.widget.FrameLayout layoutGoVerify,
      android.widget.FrameLayout layoutRealInfo,
      android.widget.FrameLayout layoutTitleBar,
      androidx.recyclerview.widget.RecyclerView rvMoney,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvChatTime,
      android.widget.TextView tvDiamond,
      android.widget.TextView tvEarnIntegral,
      android.widget.TextView tvEarningsRatio,
      android.widget.TextView tvGoVerify,
      android.widget.TextView tvIdCard,
      android.widget.TextView tvIntegral,
      android.widget.TextView tvOnlineTime,
      android.widget.TextView tvRealName,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitleRight,
      android.widget.TextView tvWithdrawIntro,
      android.widget.TextView tvWithdrawable,
      android.view.View viewBindPhone,
      android.view.View viewBottomSpace,
      android.view.View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivAlipayWithdrawChose = ivAlipayWithdrawChose;
    this.ivBack = ivBack;
    this.ivBackDark = ivBackDark;
    this.ivCardWithdrawChose = ivCardWithdrawChose;
    this.layoutAlipayWithdraw = layoutAlipayWithdraw;
    this.layoutCardWithdraw = layoutCardWithdraw;
    this.layoutEarnings = layoutEarnings;
    this.layoutExchange = layoutExchange;
    this.layoutGoBind = layoutGoBind;
    this.layoutGoVerify = layoutGoVerify;
    this.layoutRealInfo = layoutRealInfo;
    this.layoutTitleBar = layoutTitleBar;
    this.rvMoney = rvMoney;
    this.scrollView = scrollView;
    this.tvChatTime = tvChatTime;
    this.tvDiamond = tvDiamond;
    this.tvEarnIntegral = tvEarnIntegral;
    this.tvEarningsRatio = tvEarningsRatio;
    this.tvGoVerify = tvGoVerify;
    this.tvIdCard = tvIdCard;
    this.tvIntegral = tvIntegral;
    this.tvOnlineTime = tvOnlineTime;
    this.tvRealName = tvRealName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvWithdrawIntro = tvWithdrawIntro;
    this.tvWithdrawable = tvWithdrawable;
    this.viewBindPhone = viewBindPhone;
    this.viewBottomSpace = viewBottomSpace;
    this.viewTopBg = viewTopBg;
  }
}
