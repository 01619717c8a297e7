/*
 * Declares the abstract data binding base for a video reward dialog. Its constructor accepts eight
 * views in a fixed order but stores only three as public final fields, and passes the root and
 * local field count to ViewDataBinding.
 */
package com.lib.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogMaleReceiveVideoRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRewardTips;

  /**
   * The parameters are positional and several share a type, so reordering them makes callers
   * silently hand over the wrong ImageView or TextView.
   */
  public LayoutDialogMaleReceiveVideoRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRewardCoin, ImageView ivRewardConfirm, ImageView ivRewardDes,
      ImageView ivRewardHeader, ImageView ivRewardHeaderLeaf, LinearLayout llContent,
      TextView tvContent, TextView tvRewardTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardConfirm = ivRewardConfirm;
    this.tvContent = tvContent;
    this.tvRewardTips = tvRewardTips;
  }
}
