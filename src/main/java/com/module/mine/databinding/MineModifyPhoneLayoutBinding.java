/*
 * Wraps a LinearLayout root for view binding; getRoot returns whatever view is held in the public
 * rootLayout field.
 */
package com.module.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MineModifyPhoneLayoutBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
