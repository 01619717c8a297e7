/*
 * Holds typed references to the views of the dynamic_item_recommend layout, with field names taken
 * from the view ids in camel case, so tv_content becomes tvContent. A subclass passes every view
 * into the protected constructor once, and the constructor stores each one in its final field. The
 * base ViewDataBinding gets the binding component, the root view and the local field count. The
 * two included sub-layouts are held as their own binding classes.
 */
package com.module.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animZan;

  @NonNull
  public final android.widget.ImageView ivGender;

  /**
   * Typed as com.lib.base's RoundImageView rather than a plain ImageView.
   */
  @NonNull
  public final com.lib.base.widget.RoundImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivLocation;

  /**
   * Typed as the hdodenhof CircleImageView, not a plain ImageView.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivState;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView ivZan;

  @NonNull
  public final android.widget.LinearLayout layoutCharm;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutComment;

  /**
   * DynamicAdapter hides layout_gift on the user's own list.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutGift;

  /**
   * An included layout, so this is a nested binding, not a View. Its views are reached through it.
   */
  @NonNull
  public final DynamicLayoutItemImgBinding layoutImg;

  @NonNull
  public final android.widget.FrameLayout layoutMedia;

  /**
   * DynamicAdapter hides layout_real for users who aren't certified.
   */
  @NonNull
  public final android.widget.LinearLayout layoutReal;

  @NonNull
  public final android.widget.LinearLayout layoutRiches;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutShare;

  @NonNull
  public final android.widget.LinearLayout layoutState;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTime;

  /**
   * Also a nested binding, for the video sub-layout.
   */
  @NonNull
  public final DynamicLayoutItemVideoBinding layoutVideo;

  @NonNull
  public final android.widget.LinearLayout layoutVip;

  @NonNull
  public final android.widget.FrameLayout layoutZan;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvCharmTop;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvComment;

  /**
   * An ExpandableTextView. DynamicAdapter fills it with setContent(content, item) and hides it
   * when the content is empty.
   */
  @NonNull
  public final com.lib.expand.ExpandableTextView tvContent;

  /**
   * Shown only when DynamicAdapter's showDelete is set.
   */
  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRichesTop;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvZan;

  /**
   * A bare View. DynamicAdapter hides it together with the location icon and the city text when
   * there is no city.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Parameters come in the same alphabetical order as the fields, and many share a type, such as
   * the several TextViews. A caller that swaps two of them still compiles but binds the wrong
   * views.
   */
  protected DynamicItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animZan, android.widget.ImageView ivGender, com.lib.base.widget.RoundImageView ivHead, android.widget.ImageView ivLocation, de.hdodenhof.circleimageview.CircleImageView ivState, android.widget.ImageView ivVip, android.widget.ImageView ivZan, android.widget.LinearLayout layoutCharm, androidx.appcompat.widget.LinearLayoutCompat layoutComment, androidx.appcompat.widget.LinearLayoutCompat layoutGift, DynamicLayoutItemImgBinding layoutImg, android.widget.FrameLayout layoutMedia, android.widget.LinearLayout layoutReal, android.widget.LinearLayout layoutRiches, androidx.appcompat.widget.LinearLayoutCompat layoutShare, android.widget.LinearLayout layoutState, androidx.appcompat.widget.LinearLayoutCompat layoutTime, DynamicLayoutItemVideoBinding layoutVideo, android.widget.LinearLayout layoutVip, android.widget.FrameLayout layoutZan, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tvAge, android.widget.TextView tvCharmTop, android.widget.TextView tvCity, android.widget.TextView tvComment, com.lib.expand.ExpandableTextView tvContent, android.widget.TextView tvDelete, android.widget.TextView tvName, android.widget.TextView tvRichesTop, android.widget.TextView tvState, android.widget.TextView tvTime, android.widget.TextView tvZan, android.view.View viewLine) {
    // The super call must come first. It hands the base class the component, root and local field
    // count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored without a check. The @NonNull marks promise readers a view, so every
    // argument must be passed non-null.
    this.animZan = animZan;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.ivZan = ivZan;
    this.layoutCharm = layoutCharm;
    this.layoutComment = layoutComment;
    this.layoutGift = layoutGift;
    this.layoutImg = layoutImg;
    this.layoutMedia = layoutMedia;
    this.layoutReal = layoutReal;
    this.layoutRiches = layoutRiches;
    this.layoutShare = layoutShare;
    this.layoutState = layoutState;
    this.layoutTime = layoutTime;
    this.layoutVideo = layoutVideo;
    this.layoutVip = layoutVip;
    this.layoutZan = layoutZan;
    this.rootLayout = rootLayout;
    this.tvAge = tvAge;
    this.tvCharmTop = tvCharmTop;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRichesTop = tvRichesTop;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
    this.viewLine = viewLine;
  }
}
