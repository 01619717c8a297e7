/*
 * Exposes a ConstraintLayout root through getRoot by returning rootLayout, a public field that
 * callers set before asking for the root.
 */
package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 男士没照片弹窗
 */
public final class DialogHaveNoHeadMaleBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }
}
