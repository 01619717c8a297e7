/*
 * Exposes final references to the 14 views of the layout_dialog_male_receive_reward layout, plus
 * inflate and bind to create the binding. Views arrive positionally from the concrete subclass
 * through the protected constructor. There are no binding variables, so callers set texts, images
 * and click handlers directly on the fields.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/** Binding of R.layout.layout_dialog_male_receive_reward; LayoutDialogMaleReceiveRewardBindingImpl fills it. */
public abstract class LayoutDialogMaleReceiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRewardCoin;

  @NonNull
  public final android.widget.ImageView ivRewardConfirm;

  @NonNull
  public final android.widget.ImageView ivRewardDes;

  @NonNull
  public final android.widget.ImageView ivRewardDesTop;

  @NonNull
  public final android.widget.ImageView ivRewardHeader;

  @NonNull
  public final android.widget.ImageView ivRewardHeaderLeaf;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvRewardTips;

  @NonNull
  public final android.widget.TextView tvRewardGold;

  @NonNull
  public final android.widget.ImageView ivRewardIcon;

  /**
   * Both button fields are plain TextView instances; callers attach click listeners and text to
   * them like any other view.
   */
  @NonNull
  public final android.widget.TextView btnTaskCenter;

  @NonNull
  public final android.widget.TextView btnClose;

  /**
   * The body assigns the last four parameters first, but every parameter goes to the field with
   * its own name, so assignment order has no effect. Only the parameter order, which the subclass
   * follows when passing views, matters.
   */
  protected LayoutDialogMaleReceiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRewardCoin, android.widget.ImageView ivRewardConfirm, android.widget.ImageView ivRewardDes, android.widget.ImageView ivRewardDesTop, android.widget.ImageView ivRewardHeader, android.widget.ImageView ivRewardHeaderLeaf, android.widget.LinearLayout llContent, android.widget.TextView tvContent, android.widget.TextView tvKnow, android.widget.TextView tvRewardTips, android.widget.TextView tvRewardGold, android.widget.ImageView ivRewardIcon, android.widget.TextView btnTaskCenter, android.widget.TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRewardGold = tvRewardGold;
    this.ivRewardIcon = ivRewardIcon;
    this.btnTaskCenter = btnTaskCenter;
    this.btnClose = btnClose;
    this.ivRewardCoin = ivRewardCoin;
    this.ivRewardConfirm = ivRewardConfirm;
    this.ivRewardDes = ivRewardDes;
    this.ivRewardDesTop = ivRewardDesTop;
    this.ivRewardHeader = ivRewardHeader;
    this.ivRewardHeaderLeaf = ivRewardHeaderLeaf;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvRewardTips = tvRewardTips;
  }

  /**
   * root provides layout parameters for the top view, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutDialogMaleReceiveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_dialog_male_receive_reward, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it.
   */
  @NonNull
  public static LayoutDialogMaleReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_dialog_male_receive_reward, null, false);
  }

  /**
   * The view must come from layout_dialog_male_receive_reward for the cast to hold.
   */
  public static LayoutDialogMaleReceiveRewardBinding bind(@NonNull View view) {
    return (LayoutDialogMaleReceiveRewardBinding) ViewDataBinding.bind(null, view, R.layout.layout_dialog_male_receive_reward);
  }
}
