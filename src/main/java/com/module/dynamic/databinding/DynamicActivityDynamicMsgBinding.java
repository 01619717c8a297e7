/*
 * Holds the views of the dynamic message layout as NonNull final fields: back and more buttons,
 * the list, and cancel and delete texts. The constructor passes the binding component, root and
 * observable field count to ViewDataBinding first, then stores each view once.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DynamicActivityDynamicMsgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    
    /**
     * The order of these parameters must mirror the implementation's positional casts; three
     * TextView parameters sit side by side, so swapping any two would bind the wrong text without
     * a cast failure.
     */
    public DynamicActivityDynamicMsgBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView ivBack, final ImageView ivMore,
        final FrameLayout layoutTitleBar, final RecyclerView rvList, final TextView tvCancel,
        final TextView tvDelete, final TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }
}
