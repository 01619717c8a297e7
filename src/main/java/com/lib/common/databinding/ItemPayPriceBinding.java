/*
 * Implements ViewBinding for a FrameLayout root: getRoot returns the public rootView field, so
 * assign it before use.
 */
package com.lib.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPayPriceBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
