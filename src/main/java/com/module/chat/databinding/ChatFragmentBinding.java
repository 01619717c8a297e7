/*
 * Abstract data binding for the chat_fragment layout: it holds final references to the screen's
 * views and two bindable variables, a ChatViewModel and a UserInfoEntity, whose setters a concrete
 * subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with chat_fragment as the layout id. The
 * short forms pass the default binding component from DataBindingUtil. The views are taken from
 * the tree once, at construction, and are never reassigned.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lib.base.widget.RoundImageView;
import com.lib.common.widgets.floatview.FloatImageView;
import com.lib.common.widgets.gift.RewardLayout;
import com.lib.common.widgets.progressbar.HeartProgressView;
import com.lib.room.entity.UserInfoEntity;
import com.module.chat.R;
import com.module.chat.page.viewmodel.ChatViewModel;
import com.module.chat.view.input.MessageBottomLayout;
import com.module.chat.view.message.ChatMessageListView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Callers hold this abstract type, but the instance that inflate or bind returns is the concrete
 * subclass the data binding library maps to chat_fragment.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCard;

  @NonNull
  public final ConstraintLayout clNextUnRead;

  @NonNull
  public final ConstraintLayout clSweet;

  @NonNull
  public final ConstraintLayout clVideoInviteCard;

  @NonNull
  public final FloatImageView fiView;

  @NonNull
  public final ConstraintLayout flChatView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ConstraintLayout giftLayer;

  @NonNull
  public final HeartProgressView hpvSweet;

  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final ImageView ivAccountFreeze;

  @NonNull
  public final ImageView ivArrawEnd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCallVide;

  @NonNull
  public final ImageView ivFriendGuard;

  @NonNull
  public final ImageView ivFriendVip;

  @NonNull
  public final ImageView ivMineGuard;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final ImageView ivSweetText;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final ConstraintLayout layoutToolsBar;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final RewardLayout rewardLayout;

  @NonNull
  public final RoundImageView rivFriendHead;

  @NonNull
  public final RoundImageView rivMineHead;

  @NonNull
  public final ImageView rivSweet;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final SVGAImageView svgaAnimation;

  @NonNull
  public final TextView tvCallVide;

  /**
   * Declared as a plain View, unlike the other tv fields, so only View methods can be reached
   * without a cast.
   */
  @NonNull
  public final View tvHaveNextUnRead;

  @NonNull
  public final TextView tvNextUnRead;

  @NonNull
  public final TextView tvSweetLevel;

  /**
   * Public and bindable, but assigning it directly skips setVm, so whatever the subclass does when
   * the variable changes does not run. getVm only returns this field.
   */
  @Bindable
  public ChatViewModel mVm;

  /**
   * Same rule as mVm: change it through setFromUserInfo. It may be null.
   */
  @Bindable
  public UserInfoEntity mFromUserInfo;

  /**
   * Receives views that a subclass has already located in the inflated tree, matched to fields by
   * position. _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCard, ConstraintLayout clNextUnRead, ConstraintLayout clSweet,
      ConstraintLayout clVideoInviteCard, FloatImageView fiView, ConstraintLayout flChatView,
      FrameLayout giftContainer, ConstraintLayout giftLayer, HeartProgressView hpvSweet,
      MessageBottomLayout inputView, ImageView ivAccountFreeze, ImageView ivArrawEnd,
      ImageView ivBack, ImageView ivBackground, ImageView ivCallVide, ImageView ivFriendGuard,
      ImageView ivFriendVip, ImageView ivMineGuard, ImageView ivMineVip, ImageView ivSweetText,
      ImageView ivTools, ConstraintLayout layoutToolsBar, ChatMessageListView messageView,
      RewardLayout rewardLayout, RoundImageView rivFriendHead, RoundImageView rivMineHead,
      ImageView rivSweet, Space spaceBottom, SVGAImageView svgaAnimation, TextView tvCallVide,
      View tvHaveNextUnRead, TextView tvNextUnRead, TextView tvSweetLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clNextUnRead = clNextUnRead;
    this.clSweet = clSweet;
    this.clVideoInviteCard = clVideoInviteCard;
    this.fiView = fiView;
    this.flChatView = flChatView;
    this.giftContainer = giftContainer;
    this.giftLayer = giftLayer;
    this.hpvSweet = hpvSweet;
    this.inputView = inputView;
    this.ivAccountFreeze = ivAccountFreeze;
    this.ivArrawEnd = ivArrawEnd;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCallVide = ivCallVide;
    this.ivFriendGuard = ivFriendGuard;
    this.ivFriendVip = ivFriendVip;
    this.ivMineGuard = ivMineGuard;
    this.ivMineVip = ivMineVip;
    this.ivSweetText = ivSweetText;
    this.ivTools = ivTools;
    this.layoutToolsBar = layoutToolsBar;
    this.messageView = messageView;
    this.rewardLayout = rewardLayout;
    this.rivFriendHead = rivFriendHead;
    this.rivMineHead = rivMineHead;
    this.rivSweet = rivSweet;
    this.spaceBottom = spaceBottom;
    this.svgaAnimation = svgaAnimation;
    this.tvCallVide = tvCallVide;
    this.tvHaveNextUnRead = tvHaveNextUnRead;
    this.tvNextUnRead = tvNextUnRead;
    this.tvSweetLevel = tvSweetLevel;
  }

  /**
   * Implemented by the concrete subclass; getVm reads back mVm.
   */
  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  public abstract void setFromUserInfo(@Nullable UserInfoEntity fromUserInfo);

  @Nullable
  public UserInfoEntity getFromUserInfo() {
    return mFromUserInfo;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null. The root lends
   * layout params even when attachToRoot is false.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an already inflated chat_fragment tree. The layout id lets the
   * library pick the matching subclass.
   */
  @NonNull
  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the component explicitly, and the other overloads delegate to them.
   */
  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
