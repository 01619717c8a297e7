/*
 * Exposes the ten id-carrying views of the match screen as final fields, including the match
 * module's own HeadShowView and RiseNumberTextView. A subclass locates these views and passes them
 * to the protected constructor, so each field refers to one fixed view object for as long as the
 * binding lives.
 */
package com.module.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.match.widget.HeadShowView;
import com.module.match.widget.RiseNumberTextView;

/**
 * Views of the quick-match screen (match_activtiy_match): the rotating background, the cycling head
 * pictures, the online count, the countdown, and the start and cancel controls.
 */
public abstract class MatchActivtiyMatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView boyStartMatch;

    @NonNull
    public final HeadShowView headShowView;

    @NonNull
    public final ImageView ivBigBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayoutCompat layoutFindGirl;

    @NonNull
    public final LinearLayoutCompat layoutTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final RiseNumberTextView tvPeopleNum;

    @NonNull
    public final TextView tvTime;

    /**
     * The parameters follow the alphabetical order of the view ids. Five of them are TextViews and
     * two are LinearLayoutCompats, so a caller that swaps two of the same type, such as tvCancel
     * and tvGender, still compiles but fills each field with the wrong view.
     */
    protected MatchActivtiyMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView boyStartMatch, HeadShowView headShowView, ImageView ivBigBg, ImageView ivClose,
            LinearLayoutCompat layoutFindGirl, LinearLayoutCompat layoutTop, TextView tvCancel,
            TextView tvGender, RiseNumberTextView tvPeopleNum, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boyStartMatch = boyStartMatch;
        this.headShowView = headShowView;
        this.ivBigBg = ivBigBg;
        this.ivClose = ivClose;
        this.layoutFindGirl = layoutFindGirl;
        this.layoutTop = layoutTop;
        this.tvCancel = tvCancel;
        this.tvGender = tvGender;
        this.tvPeopleNum = tvPeopleNum;
        this.tvTime = tvTime;
    }
}
