/*
 * Keeps typed references to the eight views of the caller settlement layout as public final fields
 * that screen code uses directly. The protected constructor stores them as received and forwards
 * the root and local field count to ViewDataBinding, with no data binding logic of its own.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the caller's settlement after a call: time spent and the coins paid.
 */
public abstract class MatchActivtiySettlementPositiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.FrameLayout layoutCardTip;

    @NonNull
    public final android.widget.FrameLayout layoutCoins;

    @NonNull
    public final android.widget.TextView tvAction;

    @NonNull
    public final android.widget.TextView tvCoins;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments arrive in bindings-array order 1 to 8, and four of them share the TextView type,
     * so a mismatch in order would compile and misassign fields.
     */
    protected MatchActivtiySettlementPositiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.lib.base.widget.RoundImageView ivHead, android.widget.FrameLayout layoutCardTip, android.widget.FrameLayout layoutCoins, android.widget.TextView tvAction, android.widget.TextView tvCoins, android.widget.TextView tvName, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.layoutCardTip = layoutCardTip;
        this.layoutCoins = layoutCoins;
        this.tvAction = tvAction;
        this.tvCoins = tvCoins;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
