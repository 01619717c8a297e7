/*
 * Holds typed, final references to the views of one inflated profile layout, so callers reach each
 * view through a field instead of looking it up by id. A concrete subclass in the same package
 * maps the view tree into an array and passes the array slots into this constructor by position.
 * The constructor forwards the binding component, the root view and the observed-field count to
 * ViewDataBinding, then copies the views into the fields. Each field is set once and never
 * reassigned, and the @NonNull marks say callers may use every field without a null check.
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
import com.lib.base.widget.shadow.ShadowLayout;
import com.lib.common.widgets.progressbar.HeartProgressView;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass that supplies the views, such as
 * MineActivtiyProfileOtherBindingImpl; this class adds no behaviour beyond holding the fields.
 */
public abstract class MineActivtiyProfileOtherBinding extends ViewDataBinding {
  /**
   * Filled from slot 9 of the mapped array, the view whose id is anim_audio_play. This field and
   * the next five LottieAnimationView fields are set the same way, from slots 82, 36, 42, 34 and
   * 40.
   */
  @NonNull
  public final LottieAnimationView animAudioPlay;

  @NonNull
  public final LottieAnimationView animAwardAccost;

  @NonNull
  public final LottieAnimationView animGuardTextLeft;

  @NonNull
  public final LottieAnimationView animGuardTextRight;

  @NonNull
  public final LottieAnimationView animGuardWingsLeft;

  @NonNull
  public final LottieAnimationView animGuardWingsRight;

  /**
   * The field name does not match the view id: it comes from slot 44, whose id is hpvSweet, so
   * searching the layout for heart_progress_sweet finds nothing.
   */
  @NonNull
  public final HeartProgressView heartProgressSweet;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioState;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivFreeze;

  /**
   * Both guard head images come from slots 35 and 41 and are cast to RoundImageView, so the layout
   * must declare that exact widget class or the cast in the subclass fails.
   */
  @NonNull
  public final RoundImageView ivGuardHeadLeft;

  @NonNull
  public final RoundImageView ivGuardHeadRight;

  @NonNull
  public final ImageView ivGuardNoneTextLeft;

  @NonNull
  public final ImageView ivGuardNoneTextRight;

  @NonNull
  public final ImageView ivGuardNoneWingsLeft;

  @NonNull
  public final ImageView ivGuardNoneWingsRight;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivMoreBlack;

  @NonNull
  public final ImageView ivMoreWhite;

  /**
   * Comes from slot 22 and is cast to CircleImageView rather than a plain ImageView, so changing
   * the widget type in the layout means changing this field type as well.
   */
  @NonNull
  public final CircleImageView ivState;

  @NonNull
  public final ImageView ivVerifyId;

  @NonNull
  public final ImageView ivVerifyPhone;

  @NonNull
  public final ImageView ivVip;

  /**
   * This field and layoutFollowed and layoutGoFollow are ShadowLayout containers, taken from slots
   * 77, 79 and 78 in that order.
   */
  @NonNull
  public final ShadowLayout layoutAccost;

  @NonNull
  public final FrameLayout layoutAudioPlay;

  @NonNull
  public final LinearLayoutCompat layoutCall;

  @NonNull
  public final LinearLayoutCompat layoutCardMsg;

  @NonNull
  public final LinearLayoutCompat layoutCardVideo;

  @NonNull
  public final LinearLayout layoutCharm;

  @NonNull
  public final FrameLayout layoutDynamicList;

  @NonNull
  public final ShadowLayout layoutFollowed;

  @NonNull
  public final ShadowLayout layoutGoFollow;

  /**
   * Taken from slot 31; the guard-related views in slots 32 to 45 are mapped right after it.
   */
  @NonNull
  public final ConstraintLayout layoutGuard;

  @NonNull
  public final LinearLayoutCompat layoutMsg;

  @NonNull
  public final FrameLayout layoutPhotoList;

  @NonNull
  public final FrameLayout layoutReceive;

  @NonNull
  public final LinearLayout layoutRiches;

  @NonNull
  public final FrameLayout layoutSend;

  @NonNull
  public final LinearLayoutCompat layoutSign;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final FrameLayout layoutTag;

  @NonNull
  public final FrameLayout layoutTitleBar;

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
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * The five RecyclerView fields come from slots 59, 52, 56, 65 and 68; this class sets no adapter
   * or layout manager on them.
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
   * Slot 1, the first id in the subclass's lookup table; it is cast to ObservableScrollView.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Mapped from the view whose id is tagLayout (slot 62), not from an id that matches this field
   * name.
   */
  @NonNull
  public final FlowLayout tagFlowLayout;

  /**
   * The eleven TextView fields from here on come from slots 5, 10, 17, 45, 25, 30, 15, 26, 19, 23
   * and 72, in declaration order.
   */
  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvCharmTop;

  @NonNull
  public final TextView tvGuardSweet;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalName;

  @NonNull
  public final TextView tvRichesTop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Declared as a plain View, so any widget type in the layout satisfies the cast for slot 53, and
   * the same holds for viewOriginalName from slot 27.
   */
  @NonNull
  public final View viewDynamic;

  @NonNull
  public final View viewOriginalName;

  /**
   * Declared last but filled from slot 2, the view whose id is view_pager; field order and slot
   * order are unrelated.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Parameters are matched purely by position, and the subclass passes its casts in exactly this
   * order. Inserting, removing or reordering a parameter therefore shifts every later view into
   * the wrong field, or fails with a cast error. Twelve parameters are accepted but stored in no
   * field: the four dot views, layoutBase, layoutBottom, layoutTitleBase, layoutTitleVerify,
   * lineBottom, lineGap, viewBottomAlpha and viewWhite.
   */
  public MineActivtiyProfileOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animAudioPlay, LottieAnimationView animAwardAccost,
      LottieAnimationView animGuardTextLeft, LottieAnimationView animGuardTextRight,
      LottieAnimationView animGuardWingsLeft, LottieAnimationView animGuardWingsRight,
      View dotGuardLeft, View dotGuardRight, View dotHead, View dotTop,
      HeartProgressView heartProgressSweet, ImageView ivAudioPlay, ImageView ivAudioState,
      ImageView ivBackBlack, ImageView ivBackWhite, ImageView ivFreeze,
      RoundImageView ivGuardHeadLeft, RoundImageView ivGuardHeadRight, ImageView ivGuardNoneTextLeft,
      ImageView ivGuardNoneTextRight, ImageView ivGuardNoneWingsLeft,
      ImageView ivGuardNoneWingsRight, RoundImageView ivHead, ImageView ivMoreBlack,
      ImageView ivMoreWhite, CircleImageView ivState, ImageView ivVerifyId, ImageView ivVerifyPhone,
      ImageView ivVip, ShadowLayout layoutAccost, FrameLayout layoutAudioPlay, FrameLayout layoutBase,
      LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutCall,
      LinearLayoutCompat layoutCardMsg, LinearLayoutCompat layoutCardVideo,
      LinearLayout layoutCharm, FrameLayout layoutDynamicList, ShadowLayout layoutFollowed,
      ShadowLayout layoutGoFollow, ConstraintLayout layoutGuard, LinearLayoutCompat layoutMsg,
      FrameLayout layoutPhotoList, FrameLayout layoutReceive, LinearLayout layoutRiches,
      FrameLayout layoutSend, LinearLayoutCompat layoutSign, LinearLayout layoutState,
      FrameLayout layoutTag, FrameLayout layoutTitleBar, LinearLayoutCompat layoutTitleBase,
      LinearLayoutCompat layoutTitleDynamic, LinearLayoutCompat layoutTitlePhoto,
      LinearLayoutCompat layoutTitleReceive, LinearLayoutCompat layoutTitleSend,
      LinearLayoutCompat layoutTitleTag, LinearLayoutCompat layoutTitleVerify, LinearLayout layoutVip,
      View lineBottom, View lineGap, LinearLayout llLocation, RecyclerView rvBase,
      RecyclerView rvDynamic, RecyclerView rvPrivatePhoto, RecyclerView rvReceiveGift,
      RecyclerView rvSendGift, ObservableScrollView scrollView, FlowLayout tagFlowLayout,
      TextView tvAlbumNum, TextView tvAudioTime, TextView tvCharmTop, TextView tvGuardSweet,
      TextView tvId, TextView tvIntro, TextView tvName, TextView tvOriginalName,
      TextView tvRichesTop, TextView tvState, TextView tvTopTitle, View viewBottomAlpha,
      View viewDynamic, View viewOriginalName, BannerViewPager bannerViewPager, View viewWhite) {
    // Must come first, as Java requires. ViewDataBinding keeps the root for getRoot(), and the
    // count tells it how many observable fields it must track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor, or the class does not
    // compile. Adding a field therefore also needs a parameter and an assignment here.
    this.animAudioPlay = animAudioPlay;
    this.animAwardAccost = animAwardAccost;
    this.animGuardTextLeft = animGuardTextLeft;
    this.animGuardTextRight = animGuardTextRight;
    this.animGuardWingsLeft = animGuardWingsLeft;
    this.animGuardWingsRight = animGuardWingsRight;
    this.heartProgressSweet = heartProgressSweet;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioState = ivAudioState;
    this.ivBackBlack = ivBackBlack;
    this.ivBackWhite = ivBackWhite;
    this.ivFreeze = ivFreeze;
    this.ivGuardHeadLeft = ivGuardHeadLeft;
    this.ivGuardHeadRight = ivGuardHeadRight;
    this.ivGuardNoneTextLeft = ivGuardNoneTextLeft;
    this.ivGuardNoneTextRight = ivGuardNoneTextRight;
    this.ivGuardNoneWingsLeft = ivGuardNoneWingsLeft;
    this.ivGuardNoneWingsRight = ivGuardNoneWingsRight;
    this.ivHead = ivHead;
    this.ivMoreBlack = ivMoreBlack;
    this.ivMoreWhite = ivMoreWhite;
    this.ivState = ivState;
    this.ivVerifyId = ivVerifyId;
    this.ivVerifyPhone = ivVerifyPhone;
    this.ivVip = ivVip;
    this.layoutAccost = layoutAccost;
    this.layoutAudioPlay = layoutAudioPlay;
    this.layoutCall = layoutCall;
    this.layoutCardMsg = layoutCardMsg;
    this.layoutCardVideo = layoutCardVideo;
    this.layoutCharm = layoutCharm;
    this.layoutDynamicList = layoutDynamicList;
    this.layoutFollowed = layoutFollowed;
    this.layoutGoFollow = layoutGoFollow;
    this.layoutGuard = layoutGuard;
    this.layoutMsg = layoutMsg;
    this.layoutPhotoList = layoutPhotoList;
    this.layoutReceive = layoutReceive;
    this.layoutRiches = layoutRiches;
    this.layoutSend = layoutSend;
    this.layoutSign = layoutSign;
    this.layoutState = layoutState;
    this.layoutTag = layoutTag;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutTitleDynamic = layoutTitleDynamic;
    this.layoutTitlePhoto = layoutTitlePhoto;
    this.layoutTitleReceive = layoutTitleReceive;
    this.layoutTitleSend = layoutTitleSend;
    this.layoutTitleTag = layoutTitleTag;
    this.layoutVip = layoutVip;
    this.llLocation = llLocation;
    this.rvBase = rvBase;
    this.rvDynamic = rvDynamic;
    this.rvPrivatePhoto = rvPrivatePhoto;
    this.rvReceiveGift = rvReceiveGift;
    this.rvSendGift = rvSendGift;
    this.scrollView = scrollView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAudioTime = tvAudioTime;
    this.tvCharmTop = tvCharmTop;
    this.tvGuardSweet = tvGuardSweet;
    this.tvId = tvId;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvOriginalName = tvOriginalName;
    this.tvRichesTop = tvRichesTop;
    this.tvState = tvState;
    this.tvTopTitle = tvTopTitle;
    this.viewDynamic = viewDynamic;
    this.viewOriginalName = viewOriginalName;
    this.bannerViewPager = bannerViewPager;
  }
}
