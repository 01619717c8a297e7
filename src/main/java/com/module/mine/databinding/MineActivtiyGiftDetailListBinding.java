/*
 * Holds typed references to a back ImageView, the root ConstraintLayout, a RecyclerView and a
 * title TextView. It hands the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineActivtiyGiftDetailListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTopTitle;

    /**
     * Stores four of the views it receives. Which mapped slot fills each parameter is decided by
     * the subclass constructor.
     */
    public MineActivtiyGiftDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout rootLayout, FrameLayout layoutTitleBar, RecyclerView rvList, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.tvTopTitle = tvTopTitle;
    }
}
