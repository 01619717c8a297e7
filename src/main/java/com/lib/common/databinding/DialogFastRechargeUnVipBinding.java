/*
 * A ViewBinding holder that returns the rootLayout ConstraintLayout from getRoot; the field has no
 * initializer, so it must be assigned first.
 */
package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFastRechargeUnVipBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }
}
