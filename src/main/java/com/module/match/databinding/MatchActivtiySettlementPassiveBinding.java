/*
 * Keeps typed references to the nine views of the callee settlement layout in public final fields,
 * so screen code reads and writes those views directly instead of looking them up by id. The
 * protected constructor only stores what the implementing subclass has already located and passes
 * the rest to ViewDataBinding; nothing here binds data.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the callee's settlement after a call: time spent and the diamonds earned.
 */
public abstract class MatchActivtiySettlementPassiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.FrameLayout layoutDiamondAllowance;

    @NonNull
    public final android.widget.FrameLayout layoutMoneyTip;

    @NonNull
    public final android.widget.TextView tvCompanionTime;

    @NonNull
    public final android.widget.TextView tvGiveIntegral;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameter order matches the order in which the implementing class casts bindings slots 1 to
     * 9. Swapping two parameters of the same type would assign views to the wrong fields without
     * any error.
     */
    protected MatchActivtiySettlementPassiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivBack, com.lib.base.widget.RoundImageView ivHead, android.widget.FrameLayout layoutDiamondAllowance, android.widget.FrameLayout layoutMoneyTip, android.widget.TextView tvCompanionTime, android.widget.TextView tvGiveIntegral, android.widget.TextView tvIntegral, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.layoutDiamondAllowance = layoutDiamondAllowance;
        this.layoutMoneyTip = layoutMoneyTip;
        this.tvCompanionTime = tvCompanionTime;
        this.tvGiveIntegral = tvGiveIntegral;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
    }
}
