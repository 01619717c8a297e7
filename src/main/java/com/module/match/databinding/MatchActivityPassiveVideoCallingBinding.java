/*
 * Holds, as final fields, the views of the incoming video call layout that carry ids, so screen
 * code reaches them without findViewById. The Impl subclass finds these views once and passes them
 * to the protected constructor in a fixed order.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the incoming video call screen: the caller, the answer and hang-up controls, the connecting state.
 */
public abstract class MatchActivityPassiveVideoCallingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivConnecting;

    @NonNull
    public final com.lib.base.widget.RoundImageView ivHead;

    @NonNull
    public final android.widget.FrameLayout layoutAnswer;

    @NonNull
    public final android.widget.LinearLayout llConnect;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.view.View viewGrayBg;

    /**
     * The view arguments must follow the order of bindings indexes 1 to 7 in the Impl.
     * _localFieldCount is 0 there because this layout observes no fields.
     */
    protected MatchActivityPassiveVideoCallingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivConnecting, com.lib.base.widget.RoundImageView ivHead, android.widget.FrameLayout layoutAnswer, android.widget.LinearLayout llConnect, android.widget.TextView tvName, android.view.View viewGrayBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivConnecting = ivConnecting;
        this.ivHead = ivHead;
        this.layoutAnswer = layoutAnswer;
        this.llConnect = llConnect;
        this.tvName = tvName;
        this.viewGrayBg = viewGrayBg;
    }
}
