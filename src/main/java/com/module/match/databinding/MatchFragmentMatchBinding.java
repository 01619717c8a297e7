/*
 * Gives screen code direct final references to the views of the match layout;
 * MatchFragmentMatchBindingImpl finds them by id and passes them to the constructor in order. The
 * two start controls are LottieAnimationView and play the Lottie animations set on them, while
 * tvOnlineNumber and headView are this module's own widget types.
 */
package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match tab: the cycling head pictures, the online count, the start, wait and cancel controls.
 */
public abstract class MatchFragmentMatchBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView boyStartMatch;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView girlStartMatch;

    @NonNull
    public final com.module.match.widget.HeadShowView headView;

    @NonNull
    public final android.widget.ImageView ivRotate;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFindGirl;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvFindBoy;

    @NonNull
    public final android.widget.TextView tvOnline;

    @NonNull
    public final com.module.match.widget.RiseNumberTextView tvOnlineNumber;

    @NonNull
    public final android.widget.TextView tvWaitTime;

    /**
     * Parameter order must match the Impl's bindings[1] to bindings[10] casts. The two
     * LottieAnimationView slots, or several of the TextView slots, could be swapped by a reorder
     * without any cast failing.
     */
    protected MatchFragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView boyStartMatch, com.airbnb.lottie.LottieAnimationView girlStartMatch, com.module.match.widget.HeadShowView headView, android.widget.ImageView ivRotate, androidx.appcompat.widget.LinearLayoutCompat layoutFindGirl, android.widget.TextView tvCancel, android.widget.TextView tvFindBoy, android.widget.TextView tvOnline, com.module.match.widget.RiseNumberTextView tvOnlineNumber, android.widget.TextView tvWaitTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boyStartMatch = boyStartMatch;
        this.girlStartMatch = girlStartMatch;
        this.headView = headView;
        this.ivRotate = ivRotate;
        this.layoutFindGirl = layoutFindGirl;
        this.tvCancel = tvCancel;
        this.tvFindBoy = tvFindBoy;
        this.tvOnline = tvOnline;
        this.tvOnlineNumber = tvOnlineNumber;
        this.tvWaitTime = tvWaitTime;
    }
}
