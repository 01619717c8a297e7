/*
 * Exposes a ConstraintLayout as a ViewBinding root; getRoot simply returns the public rootView
 * field, which nothing here assigns.
 */
package com.module.dynamic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DynamicItemDynamicMsgBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
