/*
 * Implements ViewBinding by handing back the public rootLayout ConstraintLayout, which nothing
 * here assigns, so getRoot gives null until it is set.
 */
package com.lib.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoViewBeautyBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;


    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
