/*
 * View binding for a toast layout: getRoot returns the RelativeLayout that has been assigned to
 * the public rootView field.
 */
package com.lib.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSimpleToastBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
