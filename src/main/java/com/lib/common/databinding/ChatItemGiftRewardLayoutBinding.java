/*
 * Exposes the three views of the gift-reward chat row and the GiftReward it shows, and creates
 * instances by inflating or binding that layout. The constructor only stores the views it is
 * handed. setGiftReward is left to the subclass, which records the reward and schedules the rebind
 * that copies it into the text views. getGiftReward reads back the stored value.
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

/** Binding of R.layout.chat_item_gift_reward_layout; ChatItemGiftRewardLayoutBindingImpl fills it. */
public abstract class ChatItemGiftRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftName;

  /**
   * Last reward passed to setGiftReward. It stays null until one is set, and a null reward leaves
   * both text views empty after the next pass.
   */
  @Nullable
  protected com.lib.common.bean.GiftReward mGiftReward;

  protected ChatItemGiftRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGift, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  public abstract void setGiftReward(@Nullable com.lib.common.bean.GiftReward giftReward);

  @Nullable
  public com.lib.common.bean.GiftReward getGiftReward() {
    return mGiftReward;
  }

  @NonNull
  public static ChatItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_item_gift_reward_layout, root, attachToRoot);
  }

  @NonNull
  public static ChatItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_item_gift_reward_layout, null, false);
  }

  public static ChatItemGiftRewardLayoutBinding bind(@NonNull View view) {
    return (ChatItemGiftRewardLayoutBinding) ViewDataBinding.bind(null, view, R.layout.chat_item_gift_reward_layout);
  }
}
