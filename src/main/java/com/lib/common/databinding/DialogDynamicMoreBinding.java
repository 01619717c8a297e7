/*
 * Exposes a LinearLayout as the ViewBinding root: getRoot returns the public rootLayout field,
 * which is null until assigned.
 */
package com.lib.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDynamicMoreBinding implements ViewBinding {

    @NonNull 
    public LinearLayout rootLayout;

    @NonNull 
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
