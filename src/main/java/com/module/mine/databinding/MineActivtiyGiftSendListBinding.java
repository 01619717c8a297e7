/*
 * Gives screen code typed, final handles on ten views of a gift-send list layout. ViewDataBinding
 * is initialized first with the component, root and local field count, and each remaining
 * constructor argument is then copied into its matching field. There is no setter, so the
 * references cannot change afterward.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_activtiy_gift_send_list: the views its screen reaches, each found by id.
 */
public abstract class MineActivtiyGiftSendListBinding extends ViewDataBinding {
  @NonNull
  public final View focusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvIllumeCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * MineActivtiyGiftSendListBindingImpl fills these parameters from slots 1 to 10 of its bindings
   * array, in this order. The five trailing TextView parameters share one type, so an order
   * mismatch compiles but points fields at the wrong views.
   */
  public MineActivtiyGiftSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View focusView,
      ImageView ivBack,
      ImageView ivHead,
      FrameLayout layoutTitleBar,
      RecyclerView rvList,
      TextView tvIllumeCount,
      TextView tvRank,
      TextView tvRecord,
      TextView tvTotalCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusView = focusView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.layoutTitleBar = layoutTitleBar;
    this.rvList = rvList;
    this.tvIllumeCount = tvIllumeCount;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
    this.tvTotalCount = tvTotalCount;
    this.tvUserName = tvUserName;
  }
}
