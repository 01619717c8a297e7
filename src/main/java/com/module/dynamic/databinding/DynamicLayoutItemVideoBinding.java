/*
 * Holds the video item layout's views: the root ConstraintLayout, kept as both rootView and
 * layout, and the RoundImageView with id iv_video_album. bind finds that one child by id and
 * builds the binding, or throws an exception naming the missing id.
 */
package com.module.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.widget.RoundImageView;
import com.module.dynamic.R;

public final class DynamicLayoutItemVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivVideoAlbum;

    @NonNull
    public final ConstraintLayout layout;

    public DynamicLayoutItemVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivVideoAlbum, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.ivVideoAlbum = ivVideoAlbum;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicLayoutItemVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path below can report it.
            id = R.id.iv_video_album;
            RoundImageView ivVideoAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoAlbum == null) {
                break missingId;
            }

            // The root is reused as layout; a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-id message.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new DynamicLayoutItemVideoBinding((ConstraintLayout) rootView, ivVideoAlbum,
                    layout);
        }
        // Reached only when iv_video_album is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
