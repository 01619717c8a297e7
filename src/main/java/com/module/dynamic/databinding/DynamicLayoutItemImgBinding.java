/*
 * Holds the views of the image item layout: nine RoundImageViews ivMore1 to ivMore9, a single
 * RoundImageView and a TextView, with the root ConstraintLayout exposed as both rootView and
 * layout. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws an exception that names the first missing id.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.widget.RoundImageView;
import com.module.dynamic.R;

public final class DynamicLayoutItemImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivMore1;

    @NonNull
    public final RoundImageView ivMore2;

    @NonNull
    public final RoundImageView ivMore3;

    @NonNull
    public final RoundImageView ivMore4;

    @NonNull
    public final RoundImageView ivMore5;

    @NonNull
    public final RoundImageView ivMore6;

    @NonNull
    public final RoundImageView ivMore7;

    @NonNull
    public final RoundImageView ivMore8;

    @NonNull
    public final RoundImageView ivMore9;

    @NonNull
    public final RoundImageView ivSingle;

    /**
     * Same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvShape;

    public DynamicLayoutItemImgBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivMore1,
            @NonNull RoundImageView ivMore2, @NonNull RoundImageView ivMore3,
            @NonNull RoundImageView ivMore4, @NonNull RoundImageView ivMore5,
            @NonNull RoundImageView ivMore6, @NonNull RoundImageView ivMore7,
            @NonNull RoundImageView ivMore8, @NonNull RoundImageView ivMore9,
            @NonNull RoundImageView ivSingle, @NonNull ConstraintLayout layout,
            @NonNull TextView tvShape) {
        this.rootView = rootView;
        this.ivMore1 = ivMore1;
        this.ivMore2 = ivMore2;
        this.ivMore3 = ivMore3;
        this.ivMore4 = ivMore4;
        this.ivMore5 = ivMore5;
        this.ivMore6 = ivMore6;
        this.ivMore7 = ivMore7;
        this.ivMore8 = ivMore8;
        this.ivMore9 = ivMore9;
        this.ivSingle = ivSingle;
        this.layout = layout;
        this.tvShape = tvShape;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches only inside rootView, so rootView must be the inflated item root.
     */
    @NonNull
    public static DynamicLayoutItemImgBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this labeled block leaves
        // id naming the view that was not found.
        missingId: {
            id = R.id.iv_more_1;
            RoundImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
            // A null result means the layout lacks this id; the remaining lookups are skipped.
            if (ivMore1 == null) {
                break missingId;
            }

            id = R.id.iv_more_2;
            RoundImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore2 == null) {
                break missingId;
            }

            id = R.id.iv_more_3;
            RoundImageView ivMore3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore3 == null) {
                break missingId;
            }

            id = R.id.iv_more_4;
            RoundImageView ivMore4 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore4 == null) {
                break missingId;
            }

            id = R.id.iv_more_5;
            RoundImageView ivMore5 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore5 == null) {
                break missingId;
            }

            id = R.id.iv_more_6;
            RoundImageView ivMore6 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore6 == null) {
                break missingId;
            }

            id = R.id.iv_more_7;
            RoundImageView ivMore7 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore7 == null) {
                break missingId;
            }

            id = R.id.iv_more_8;
            RoundImageView ivMore8 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore8 == null) {
                break missingId;
            }

            id = R.id.iv_more_9;
            RoundImageView ivMore9 = ViewBindings.findChildViewById(rootView, id);
            if (ivMore9 == null) {
                break missingId;
            }

            id = R.id.iv_single;
            RoundImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
            if (ivSingle == null) {
                break missingId;
            }

            // The root itself serves as layout, so no lookup is needed; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-id error.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tv_shape;
            TextView tvShape = ViewBindings.findChildViewById(rootView, id);
            if (tvShape == null) {
                break missingId;
            }

            // All eleven child lookups succeeded, so every @NonNull field receives a non-null
            // view.
            return new DynamicLayoutItemImgBinding((ConstraintLayout) rootView, ivMore1, ivMore2,
                    ivMore3, ivMore4, ivMore5, ivMore6, ivMore7, ivMore8, ivMore9, ivSingle,
                    layout, tvShape);
        }
        // Reached only through a break. For example, if iv_more_4 is absent, the first three
        // lookups succeed, id holds R.id.iv_more_4, and getResourceName turns it into the full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException rather than a null binding, so callers
        // never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
