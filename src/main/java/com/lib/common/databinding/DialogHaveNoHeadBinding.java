/*
 * A ViewBinding holder for a ConstraintLayout; getRoot returns the public rootLayout field, which
 * has no initializer and is null until assigned.
 */
package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 *  没头像弹窗
 */
public final class DialogHaveNoHeadBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }
}
