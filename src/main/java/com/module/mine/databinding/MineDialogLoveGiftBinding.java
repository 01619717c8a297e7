/*
 * Holds the layout's views as final fields set once by the subclass constructor: tvTip1, the
 * rvList RecyclerView, the etNum EditText and three layouts typed only as View.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mine_dialog_love_gift: the views its screen reads, reached by id.
 */
public abstract class MineDialogLoveGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.view.View layoutSub;

  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final android.view.View layoutAdd;

  @NonNull
  public final android.view.View layoutRight;

  /**
   * Parameter order matches slots 1 to 6 of the subclass. layoutSub, layoutAdd and layoutRight are
   * plain View, so any view type in those slots is accepted without a cast failure.
   */
  protected MineDialogLoveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTip1, androidx.recyclerview.widget.RecyclerView rvList, android.view.View layoutSub, android.widget.EditText etNum, android.view.View layoutAdd, android.view.View layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip1 = tvTip1;
    this.rvList = rvList;
    this.layoutSub = layoutSub;
    this.etNum = etNum;
    this.layoutAdd = layoutAdd;
    this.layoutRight = layoutRight;
  }
}
