/*
 * Holds direct, non-null references to the views of the self-profile screen so callers reach them
 * without a lookup. The one constructor is called by MineActivtiyProfileSelfBindingImpl, which
 * casts each argument from a slot of its bindings array. The constructor passes the first three
 * arguments to ViewDataBinding and copies each view that has a field here into a public final
 * field. Instances come only from a subclass because the class is abstract, and it declares no
 * layout variables.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base.widget.FlowLayout;
import com.lib.base.widget.ObservableScrollView;
import com.lib.base.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the ViewDataBinding callbacks come from MineActivtiyProfileSelfBindingImpl. Every
 * field here is final and is assigned exactly once, in the constructor.
 */
public abstract class MineActivtiyProfileSelfBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 10, the view with R.id.anim_audio_play. Its audio neighbours are
   * mapped to consecutive slots: ivAudioPlay is slot 8, ivAudioState is slot 9 and tvAudioTime is
   * slot 11.
   */
  @NonNull
  public final LottieAnimationView animAudioPlay;

  @NonNull
  public final ImageView ivAllowance;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioState;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivBackWhite;

  /**
   * The three contribution avatars come from slots 58, 59 and 60 (R.id.iv_contribution_head_1 to
   * _3) in that order, so the digit in each field name follows its slot order.
   */
  @NonNull
  public final CircleImageView ivContributionHead1;

  @NonNull
  public final CircleImageView ivContributionHead2;

  @NonNull
  public final CircleImageView ivContributionHead3;

  @NonNull
  public final ImageView ivFreeze;

  @NonNull
  public final ImageView ivGoVerify;

  /**
   * Declared as RoundImageView, so the view with R.id.iv_head (slot 13) must really be that type,
   * or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSignEdit;

  /**
   * A CircleImageView from slot 23. It is paired with tvState (slot 24), and both are mapped
   * inside layoutState (slot 22).
   */
  @NonNull
  public final CircleImageView ivState;

  @NonNull
  public final ImageView ivVerifyId;

  @NonNull
  public final ImageView ivVerifyPhone;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat layoutAudioEdit;

  @NonNull
  public final LinearLayoutCompat layoutAudioPlay;

  @NonNull
  public final LinearLayout layoutCharm;

  @NonNull
  public final FrameLayout layoutContribution;

  @NonNull
  public final ConstraintLayout layoutContributionContent;

  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final LinearLayoutCompat layoutReceiveEmpty;

  @NonNull
  public final LinearLayout layoutRiches;

  @NonNull
  public final LinearLayoutCompat layoutSendEmpty;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final FrameLayout layoutTag;

  @NonNull
  public final FrameLayout layoutTitleBar;

  /**
   * The eight title rows map to these slots: Base 44, Contribution 54, Dynamic 36, Photo 40,
   * Receive 61, Send 66, Tag 49 and Verify 30.
   */
  @NonNull
  public final LinearLayoutCompat layoutTitleBase;

  @NonNull
  public final LinearLayoutCompat layoutTitleContribution;

  @NonNull
  public final LinearLayoutCompat layoutTitleDynamic;

  @NonNull
  public final LinearLayoutCompat layoutTitlePhoto;

  @NonNull
  public final LinearLayoutCompat layoutTitleReceive;

  @NonNull
  public final LinearLayoutCompat layoutTitleSend;

  @NonNull
  public final LinearLayoutCompat layoutTitleTag;

  @NonNull
  public final LinearLayoutCompat layoutTitleVerify;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * The five lists come from slots 48 (rvBase), 39 (rvDynamic), 43 (rvPrivatePhoto), 65
   * (rvReceiveGift) and 70 (rvSendGift). Nothing in this class sets an adapter or a layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvPrivatePhoto;

  @NonNull
  public final RecyclerView rvReceiveGift;

  @NonNull
  public final RecyclerView rvSendGift;

  /**
   * Slot 1, the first entry in the implementation's id table. It must be an ObservableScrollView
   * for the cast to succeed.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * A FlowLayout from slot 53. It is mapped right after tvTagEmpty (slot 52), and both sit inside
   * layoutTag (slot 51).
   */
  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvCharmTop;

  @NonNull
  public final TextView tvContributionEmpty;

  @NonNull
  public final TextView tvGoBase;

  @NonNull
  public final TextView tvGoMsg1;

  @NonNull
  public final TextView tvGoMsg2;

  @NonNull
  public final TextView tvGoTag;

  @NonNull
  public final TextView tvGoVerify;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRichesTop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTagEmpty;

  @NonNull
  public final TextView tvTaskBase;

  @NonNull
  public final TextView tvTaskDynamic;

  @NonNull
  public final TextView tvTaskPhoto;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Slot 2, the view with R.id.view_pager, cast to BannerViewPager.
   */
  @NonNull
  public final BannerViewPager viewPager;

  /**
   * Arguments are positional, and the subclass passes them in exactly this order. Adding, removing
   * or reordering a parameter must be mirrored in its super call, or views land in the wrong
   * fields or fail to cast. Some parameters have no same-named field, for example dotHead, dotTop,
   * layoutBase, layoutSign, viewBottomAlpha and viewWhite. They still fill their place in the list
   * but are not stored here.
   */
  public MineActivtiyProfileSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animAudioPlay, View dotHead, View dotTop, ImageView ivAllowance,
      ImageView ivAudioPlay, ImageView ivAudioState, ImageView ivBackBlack, ImageView ivBackWhite,
      CircleImageView ivContributionHead1, CircleImageView ivContributionHead2,
      CircleImageView ivContributionHead3, ImageView ivFreeze, ImageView ivGoVerify,
      RoundImageView ivHead, ImageView ivSignEdit, CircleImageView ivState, ImageView ivVerifyId,
      ImageView ivVerifyPhone, ImageView ivVip, LinearLayoutCompat layoutAudioEdit,
      LinearLayoutCompat layoutAudioPlay, FrameLayout layoutBase, LinearLayout layoutCharm,
      FrameLayout layoutContribution, ConstraintLayout layoutContributionContent,
      FrameLayout layoutDynamicList, FrameLayout layoutEdit, FrameLayout layoutPhotoList,
      FrameLayout layoutReceive, LinearLayoutCompat layoutReceiveEmpty, LinearLayout layoutRiches,
      FrameLayout layoutSend, LinearLayoutCompat layoutSendEmpty, LinearLayoutCompat layoutSign,
      LinearLayout layoutState, FrameLayout layoutTag, FrameLayout layoutTitleBar,
      LinearLayoutCompat layoutTitleBase, LinearLayoutCompat layoutTitleContribution,
      LinearLayoutCompat layoutTitleDynamic, LinearLayoutCompat layoutTitlePhoto,
      LinearLayoutCompat layoutTitleReceive, LinearLayoutCompat layoutTitleSend,
      LinearLayoutCompat layoutTitleTag, LinearLayoutCompat layoutTitleVerify,
      LinearLayout layoutVip, LinearLayout llLocation, RecyclerView rvBase, RecyclerView rvDynamic,
      RecyclerView rvPrivatePhoto, RecyclerView rvReceiveGift, RecyclerView rvSendGift,
      ObservableScrollView scrollView, FlowLayout tagLayout, TextView tvAlbumNum,
      TextView tvAudioTime, TextView tvCharmTop, TextView tvContributionEmpty, TextView tvGoBase,
      TextView tvGoMsg1, TextView tvGoMsg2, TextView tvGoTag, TextView tvGoVerify, TextView tvId,
      TextView tvIntro, TextView tvName, TextView tvRichesTop, TextView tvState,
      TextView tvTagEmpty, TextView tvTaskBase, TextView tvTaskDynamic, TextView tvTaskPhoto,
      TextView tvTopTitle, View viewAllowanceLocation, View viewBottomAlpha,
      BannerViewPager viewPager, View viewWhite) {
    // Hands the binding component, the root view and the local field count to ViewDataBinding
    // before any field is set. The subclass passes 0 as the count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the instance it receives, so a field and the view inside the inflated
    // hierarchy are the same object.
    this.animAudioPlay = animAudioPlay;
    this.ivAllowance = ivAllowance;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioState = ivAudioState;
    this.ivBackBlack = ivBackBlack;
    this.ivBackWhite = ivBackWhite;
    this.ivContributionHead1 = ivContributionHead1;
    this.ivContributionHead2 = ivContributionHead2;
    this.ivContributionHead3 = ivContributionHead3;
    this.ivFreeze = ivFreeze;
    this.ivGoVerify = ivGoVerify;
    this.ivHead = ivHead;
    this.ivSignEdit = ivSignEdit;
    this.ivState = ivState;
    this.ivVerifyId = ivVerifyId;
    this.ivVerifyPhone = ivVerifyPhone;
    this.ivVip = ivVip;
    this.layoutAudioEdit = layoutAudioEdit;
    this.layoutAudioPlay = layoutAudioPlay;
    this.layoutCharm = layoutCharm;
    this.layoutContribution = layoutContribution;
    this.layoutContributionContent = layoutContributionContent;
    this.layoutEdit = layoutEdit;
    this.layoutReceiveEmpty = layoutReceiveEmpty;
    this.layoutRiches = layoutRiches;
    this.layoutSendEmpty = layoutSendEmpty;
    this.layoutState = layoutState;
    this.layoutTag = layoutTag;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutTitleBase = layoutTitleBase;
    this.layoutTitleContribution = layoutTitleContribution;
    this.layoutTitleDynamic = layoutTitleDynamic;
    this.layoutTitlePhoto = layoutTitlePhoto;
    this.layoutTitleReceive = layoutTitleReceive;
    this.layoutTitleSend = layoutTitleSend;
    this.layoutTitleTag = layoutTitleTag;
    this.layoutTitleVerify = layoutTitleVerify;
    this.layoutVip = layoutVip;
    this.llLocation = llLocation;
    this.rvBase = rvBase;
    this.rvDynamic = rvDynamic;
    this.rvPrivatePhoto = rvPrivatePhoto;
    this.rvReceiveGift = rvReceiveGift;
    this.rvSendGift = rvSendGift;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAudioTime = tvAudioTime;
    this.tvCharmTop = tvCharmTop;
    this.tvContributionEmpty = tvContributionEmpty;
    this.tvGoBase = tvGoBase;
    this.tvGoMsg1 = tvGoMsg1;
    this.tvGoMsg2 = tvGoMsg2;
    this.tvGoTag = tvGoTag;
    this.tvGoVerify = tvGoVerify;
    this.tvId = tvId;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvRichesTop = tvRichesTop;
    this.tvState = tvState;
    this.tvTagEmpty = tvTagEmpty;
    this.tvTaskBase = tvTaskBase;
    this.tvTaskDynamic = tvTaskDynamic;
    this.tvTaskPhoto = tvTaskPhoto;
    this.tvTopTitle = tvTopTitle;
    // The last stored field. viewWhite, the final parameter, has no field.
    this.viewPager = viewPager;
  }
}
