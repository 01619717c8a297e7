/*
 * Wraps a banner layout's ConstraintLayout root for view binding; getRoot returns whatever view is
 * held in the public rootLayout field.
 */
package com.module.mine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MineLoveHouseBannerBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
