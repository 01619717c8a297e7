/*
 * Holds the views of the add-location layout as NonNull final fields: the back button, the
 * location row with its text and loading icon, and a delete text. The constructor forwards the
 * binding component, root and observable field count to ViewDataBinding, then stores each view, so
 * the references are fixed for the life of the instance.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicActivityLocationAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLocationLoading;
    @NonNull
    public final LinearLayoutCompat layoutLocation;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvLocation;
    
    /**
     * Values arrive positionally from the implementation's slot casts, so the parameter order must
     * follow those casts; two ImageView and three TextView parameters could be swapped without any
     * cast failing.
     */
    public DynamicActivityLocationAddBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView ivBack,
        final ImageView ivLocationLoading, final LinearLayoutCompat layoutLocation,
        final FrameLayout layoutTitleBar, final TextView tvDelete, final TextView tvLocation,
        final TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLocationLoading = ivLocationLoading;
        this.layoutLocation = layoutLocation;
        this.tvDelete = tvDelete;
        this.tvLocation = tvLocation;
    }
}
