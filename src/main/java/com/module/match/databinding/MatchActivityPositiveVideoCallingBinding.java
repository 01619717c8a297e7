/*
 * Gives screen code direct access, through final fields, to the twelve id-carrying views of the
 * outgoing video call layout. The Impl subclass finds them once and passes them to the protected
 * constructor, whose order of arguments must match its bindings slots 1 to 12.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the outgoing video call screen: the callee, the price and levels, the hang-up control.
 */
public abstract class MatchActivityPositiveVideoCallingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCharm;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivFollow;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivVip;

    /**
     * rootView is the ConstraintLayout whose id is rootView, at slot 7. It is not the binding's
     * root, which is the outer FrameLayout that getRoot() returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvCard;

    @NonNull
    public final android.widget.TextView tvCharmLevel;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvVipLevel;

    /**
     * The arguments follow the alphabetical order of the view ids. Eight of them are plain
     * ImageViews or TextViews, so passing two of the same type in swapped order would compile and
     * silently put the wrong view into each field.
     */
    protected MatchActivityPositiveVideoCallingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCharm, android.widget.ImageView ivClose, android.widget.ImageView ivCover, android.widget.ImageView ivFollow, com.lib.base.widget.RoundImageView ivHead, android.widget.ImageView ivVip, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvCard, android.widget.TextView tvCharmLevel, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvVipLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCharm = ivCharm;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivFollow = ivFollow;
        this.ivHead = ivHead;
        this.ivVip = ivVip;
        this.rootView = rootView;
        this.tvCard = tvCard;
        this.tvCharmLevel = tvCharmLevel;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvVipLevel = tvVipLevel;
    }
}
