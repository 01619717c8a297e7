/*
 * Holds the five id-carrying views of the outgoing voice call layout as final fields. The Impl
 * subclass fills them once through the protected constructor, in the order of its bindings slots 1
 * to 5.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the outgoing voice call screen: the callee and the hang-up control.
 */
public abstract class MatchActivityPositiveVoiceCallingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivHangUp;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.TextView tvCard;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * _localFieldCount is 0 because nothing in this layout is observed. The view arguments must
     * stay in the same order as the Impl's casts.
     */
    protected MatchActivityPositiveVoiceCallingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.ImageView ivHangUp, com.lib.base.widget.RoundImageView ivHead, android.widget.TextView tvCard, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHangUp = ivHangUp;
        this.ivHead = ivHead;
        this.tvCard = tvCard;
        this.tvName = tvName;
    }
}
