/*
 * Holds one final reference per view of the voice chat layout, so callers reach each view without
 * findViewById. The abstract class only stores what its constructor receives.
 * MatchActivtiyVoiceChatBindingImpl finds the views by id when the layout is inflated, casts them
 * and passes them here in the constructor's parameter order. No data is bound, so every text,
 * image and visibility change on these views is made by the code that holds the binding.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the voice call screen: the peer, gifts, the timer and the low-balance warnings.
 */
public abstract class MatchActivtiyVoiceChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivFloat;

    @NonNull
    public final android.widget.ImageView ivGift;

    @NonNull
    public final android.widget.ImageView ivHangUp;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivRecharge;

    @NonNull
    public final android.widget.ImageView ivWealth;

    @NonNull
    public final android.widget.FrameLayout layoutGift;

    @NonNull
    public final android.widget.FrameLayout layoutPassiveNotEnough;

    @NonNull
    public final android.widget.FrameLayout layoutPositiveNotEnough;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.LinearLayout llWealth;

    @NonNull
    public final android.widget.ProgressBar progressPassive;

    @NonNull
    public final android.widget.ProgressBar progressPositive;

    @NonNull
    public final com.lib.common.widgets.gift.RewardLayout rewardLayout;

    /**
     * SVGAImageView comes from the SVGA player library and draws .svga animations; it shows
     * nothing until an animation is set on it.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaGift;

    /**
     * Chronometer is the platform view that shows time elapsed since its base; it only counts
     * after start() is called on it.
     */
    @NonNull
    public final android.widget.Chronometer time;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPassiveCountDown;

    @NonNull
    public final android.widget.TextView tvPositiveCountDown;

    @NonNull
    public final android.widget.TextView tvVcConnect;

    @NonNull
    public final android.widget.TextView tvVcTip;

    @NonNull
    public final android.widget.TextView tvVideoCardTip;

    @NonNull
    public final android.widget.TextView tvWealth;

    /**
     * Parameters follow field order exactly, and the Impl casts bindings[1] through bindings[26]
     * in this same order. Adding, removing or reordering a view therefore means changing this
     * parameter list, the field list, the Impl's id-to-slot map and its casts together.
     */
    protected MatchActivtiyVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivFloat, android.widget.ImageView ivGift, android.widget.ImageView ivHangUp, com.lib.base.widget.RoundImageView ivHead, android.widget.ImageView ivMore, android.widget.ImageView ivRecharge, android.widget.ImageView ivWealth, android.widget.FrameLayout layoutGift, android.widget.FrameLayout layoutPassiveNotEnough, android.widget.FrameLayout layoutPositiveNotEnough, androidx.appcompat.widget.LinearLayoutCompat layoutTop, android.widget.LinearLayout llBottom, android.widget.LinearLayout llWealth, android.widget.ProgressBar progressPassive, android.widget.ProgressBar progressPositive, com.lib.common.widgets.gift.RewardLayout rewardLayout, com.opensource.svgaplayer.SVGAImageView svgaGift, android.widget.Chronometer time, android.widget.TextView tvName, android.widget.TextView tvPassiveCountDown, android.widget.TextView tvPositiveCountDown, android.widget.TextView tvVcConnect, android.widget.TextView tvVcTip, android.widget.TextView tvVideoCardTip, android.widget.TextView tvWealth) {
        // _localFieldCount is how many observable fields the base class tracks for change
        // callbacks; the Impl passes 0 because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivFloat = ivFloat;
        this.ivGift = ivGift;
        this.ivHangUp = ivHangUp;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivRecharge = ivRecharge;
        this.ivWealth = ivWealth;
        this.layoutGift = layoutGift;
        this.layoutPassiveNotEnough = layoutPassiveNotEnough;
        this.layoutPositiveNotEnough = layoutPositiveNotEnough;
        this.layoutTop = layoutTop;
        this.llBottom = llBottom;
        this.llWealth = llWealth;
        this.progressPassive = progressPassive;
        this.progressPositive = progressPositive;
        this.rewardLayout = rewardLayout;
        this.svgaGift = svgaGift;
        this.time = time;
        this.tvName = tvName;
        this.tvPassiveCountDown = tvPassiveCountDown;
        this.tvPositiveCountDown = tvPositiveCountDown;
        this.tvVcConnect = tvVcConnect;
        this.tvVcTip = tvVcTip;
        this.tvVideoCardTip = tvVideoCardTip;
        this.tvWealth = tvWealth;
    }
}
