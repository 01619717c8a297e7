/*
 * Stores the views of the waiting layout as final fields, so screen code reaches them directly.
 * MatchActivtiyWaitBindingImpl looks them up by id at inflation and passes them to the constructor
 * in parameter order. No data is bound, so all updates to these views come from code that holds
 * the binding.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the waiting screen.
 */
public abstract class MatchActivtiyWaitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFloat;

    @NonNull
    public final android.widget.ImageView ivHangUp;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.LinearLayout layoutBeauty;

    @NonNull
    public final android.widget.LinearLayout layoutCharm;

    @NonNull
    public final android.widget.LinearLayout layoutRiches;

    @NonNull
    public final android.widget.FrameLayout layoutTip;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;

    @NonNull
    public final android.widget.FrameLayout localVideoViewContainer;

    @NonNull
    public final android.widget.TextView tvCharmTop;

    @NonNull
    public final android.widget.TextView tvFaceTip;

    @NonNull
    public final android.widget.TextView tvGoldMinute;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * ScrollTextView, from this module's widget package, stays still until initScrollTextView and
     * startScroll are called on it.
     */
    @NonNull
    public final com.module.match.widget.ScrollTextView tvOfficeTip;

    @NonNull
    public final android.widget.TextView tvRichesTop;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Typed as plain View, so any view class placed under this id in the layout passes the Impl's
     * cast.
     */
    @NonNull
    public final android.view.View waveView;

    /**
     * Parameter order must match the Impl's bindings[1] to bindings[17] casts one for one. A
     * mismatch either throws ClassCastException or silently swaps two views of the same type.
     */
    protected MatchActivtiyWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFloat, android.widget.ImageView ivHangUp, com.lib.base.widget.RoundImageView ivHead, android.widget.LinearLayout layoutBeauty, android.widget.LinearLayout layoutCharm, android.widget.LinearLayout layoutRiches, android.widget.FrameLayout layoutTip, androidx.appcompat.widget.LinearLayoutCompat layoutTop, android.widget.FrameLayout localVideoViewContainer, android.widget.TextView tvCharmTop, android.widget.TextView tvFaceTip, android.widget.TextView tvGoldMinute, android.widget.TextView tvName, com.module.match.widget.ScrollTextView tvOfficeTip, android.widget.TextView tvRichesTop, android.widget.TextView tvTime, android.view.View waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFloat = ivFloat;
        this.ivHangUp = ivHangUp;
        this.ivHead = ivHead;
        this.layoutBeauty = layoutBeauty;
        this.layoutCharm = layoutCharm;
        this.layoutRiches = layoutRiches;
        this.layoutTip = layoutTip;
        this.layoutTop = layoutTop;
        this.localVideoViewContainer = localVideoViewContainer;
        this.tvCharmTop = tvCharmTop;
        this.tvFaceTip = tvFaceTip;
        this.tvGoldMinute = tvGoldMinute;
        this.tvName = tvName;
        this.tvOfficeTip = tvOfficeTip;
        this.tvRichesTop = tvRichesTop;
        this.tvTime = tvTime;
        this.waveView = waveView;
    }
}
