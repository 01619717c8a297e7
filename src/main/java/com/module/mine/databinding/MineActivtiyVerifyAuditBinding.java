/*
 * Holds the verification-audit screen's back icon, name and status texts, verified icon, image
 * container and three RoundImageView images, all stored once by the constructor.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.RoundImageView;

/**
 * Callers reach the views through these public final fields, which cannot change after
 * construction.
 */
public abstract class MineActivtiyVerifyAuditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout layoutImage;
    @NonNull
    public final RoundImageView ivFront;
    @NonNull
    public final RoundImageView ivReverse;
    @NonNull
    public final RoundImageView ivHand;
    /**
     * The parameter order is fixed by the Impl's super call. layoutImage is the image container.
     */
    public MineActivtiyVerifyAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, RoundImageView imageOne, RoundImageView imageTwo, RoundImageView imageThree, ImageView imageVerified, ConstraintLayout layoutImage, FrameLayout layoutTitleBar, LinearLayoutCompat layoutType, LinearLayoutCompat layoutUnType, TextView tvName, TextView tvStatus, TextView tvStatus1, View view4, View view5, View view6, View view7, View view8, View view9) {
        // imageOne, imageTwo and imageThree are stored as ivFront, ivReverse and ivHand, and
        // imageVerified as iconImage, so the field names do not follow the parameter names.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.ivFront = imageOne;
        this.ivReverse = imageTwo;
        this.ivHand = imageThree;
        this.iconImage = imageVerified;
        this.layoutImage = layoutImage;
        this.nameText = tvName;
        this.statusText = tvStatus;
    }

}
