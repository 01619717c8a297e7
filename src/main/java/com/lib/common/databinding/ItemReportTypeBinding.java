/*
 * Implements ViewBinding for a LinearLayoutCompat root: getRoot returns the public rootView field,
 * which callers must assign before use.
 */
package com.lib.common.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemReportTypeBinding implements ViewBinding {
    @NonNull
    public LinearLayoutCompat rootView;

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
