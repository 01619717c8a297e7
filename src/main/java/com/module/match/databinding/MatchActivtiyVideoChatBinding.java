/*
 * Keeps typed references to the thirty-seven views of the video call layout as public final
 * fields, so call screen code can show, hide, fill and attach to them without id lookups. The
 * protected constructor stores each view exactly as the implementing subclass passes it and hands
 * the root and local field count to ViewDataBinding. The class holds no other state and runs no
 * binding logic.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the video call screen: both video containers, the peer, gifts, the timer and the low-balance warnings.
 */
public abstract class MatchActivtiyVideoChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivFollowState;

    @NonNull
    public final android.widget.ImageView ivGift;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivMcMute;

    @NonNull
    public final android.widget.ImageView ivMcOpen;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivRecharge;

    @NonNull
    public final android.widget.ImageView ivWealth;

    @NonNull
    public final android.widget.LinearLayout layoutCharm;

    @NonNull
    public final android.widget.FrameLayout layoutGift;

    @NonNull
    public final android.widget.FrameLayout layoutPassiveNotEnough;

    @NonNull
    public final android.widget.FrameLayout layoutPositiveNotEnough;

    /**
     * The only AppCompat LinearLayoutCompat here; the other five linear containers are platform
     * LinearLayouts.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;

    @NonNull
    public final android.widget.FrameLayout layoutViolationBig;

    @NonNull
    public final android.widget.FrameLayout layoutViolationSmall;

    @NonNull
    public final android.widget.LinearLayout layoutVip;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.LinearLayout llOpenCamera;

    @NonNull
    public final android.widget.LinearLayout llWealth;

    /**
     * A plain FrameLayout. This class never adds children to it, so any video surface placed here
     * is attached by the code that uses the binding.
     */
    @NonNull
    public final android.widget.FrameLayout localVideoViewContainer;

    /**
     * The two ProgressBars are standard platform widgets; their range and progress are set by
     * callers, not here.
     */
    @NonNull
    public final android.widget.ProgressBar progressPassive;

    @NonNull
    public final android.widget.ProgressBar progressPositive;

    /**
     * Like the local container, only the reference is stored here.
     */
    @NonNull
    public final android.widget.FrameLayout remoteVideoViewContainer;

    @NonNull
    public final com.lib.common.widgets.gift.RewardLayout rewardLayout;

    /**
     * SVGAImageView, from the SVGA player library, plays SVGA animation files once a caller loads
     * one into it.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    /**
     * A platform Chronometer, which counts up from a base time the caller sets and only ticks
     * between start and stop calls.
     */
    @NonNull
    public final android.widget.Chronometer time;

    @NonNull
    public final android.widget.TextView tvCharmLevel;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPassiveCountDown;

    @NonNull
    public final android.widget.TextView tvPositiveCountDown;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvVcConnect;

    @NonNull
    public final android.widget.TextView tvVcTip;

    @NonNull
    public final android.widget.TextView tvVideoCardTip;

    @NonNull
    public final android.widget.TextView tvVipLevel;

    @NonNull
    public final android.widget.TextView tvWealth;

    /**
     * Parameters run in bindings slot order 1 to 37 of the implementing class. Ten TextViews and
     * eight plain ImageViews share types, so a reordered argument compiles and binds the wrong
     * view.
     */
    protected MatchActivtiyVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivFollowState, android.widget.ImageView ivGift, com.lib.base.widget.RoundImageView ivHead, android.widget.ImageView ivMcMute, android.widget.ImageView ivMcOpen, android.widget.ImageView ivMore, android.widget.ImageView ivRecharge, android.widget.ImageView ivWealth, android.widget.LinearLayout layoutCharm, android.widget.FrameLayout layoutGift, android.widget.FrameLayout layoutPassiveNotEnough, android.widget.FrameLayout layoutPositiveNotEnough, androidx.appcompat.widget.LinearLayoutCompat layoutTop, android.widget.FrameLayout layoutViolationBig, android.widget.FrameLayout layoutViolationSmall, android.widget.LinearLayout layoutVip, android.widget.LinearLayout llBottom, android.widget.LinearLayout llOpenCamera, android.widget.LinearLayout llWealth, android.widget.FrameLayout localVideoViewContainer, android.widget.ProgressBar progressPassive, android.widget.ProgressBar progressPositive, android.widget.FrameLayout remoteVideoViewContainer, com.lib.common.widgets.gift.RewardLayout rewardLayout, com.opensource.svgaplayer.SVGAImageView svgaImage, android.widget.Chronometer time, android.widget.TextView tvCharmLevel, android.widget.TextView tvName, android.widget.TextView tvPassiveCountDown, android.widget.TextView tvPositiveCountDown, android.widget.TextView tvPrice, android.widget.TextView tvVcConnect, android.widget.TextView tvVcTip, android.widget.TextView tvVideoCardTip, android.widget.TextView tvVipLevel, android.widget.TextView tvWealth) {
        // ViewDataBinding uses _localFieldCount to size its observer slots; the implementing class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFollowState = ivFollowState;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.ivMcMute = ivMcMute;
        this.ivMcOpen = ivMcOpen;
        this.ivMore = ivMore;
        this.ivRecharge = ivRecharge;
        this.ivWealth = ivWealth;
        this.layoutCharm = layoutCharm;
        this.layoutGift = layoutGift;
        this.layoutPassiveNotEnough = layoutPassiveNotEnough;
        this.layoutPositiveNotEnough = layoutPositiveNotEnough;
        this.layoutTop = layoutTop;
        this.layoutViolationBig = layoutViolationBig;
        this.layoutViolationSmall = layoutViolationSmall;
        this.layoutVip = layoutVip;
        this.llBottom = llBottom;
        this.llOpenCamera = llOpenCamera;
        this.llWealth = llWealth;
        this.localVideoViewContainer = localVideoViewContainer;
        this.progressPassive = progressPassive;
        this.progressPositive = progressPositive;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.rewardLayout = rewardLayout;
        this.svgaImage = svgaImage;
        this.time = time;
        this.tvCharmLevel = tvCharmLevel;
        this.tvName = tvName;
        this.tvPassiveCountDown = tvPassiveCountDown;
        this.tvPositiveCountDown = tvPositiveCountDown;
        this.tvPrice = tvPrice;
        this.tvVcConnect = tvVcConnect;
        this.tvVcTip = tvVcTip;
        this.tvVideoCardTip = tvVideoCardTip;
        this.tvVipLevel = tvVipLevel;
        this.tvWealth = tvWealth;
    }
}
