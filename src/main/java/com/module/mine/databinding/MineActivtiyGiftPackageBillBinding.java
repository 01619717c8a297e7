/*
 * Holds typed references to a back ImageView, an empty-state binding, an error-state binding and a
 * RecyclerView. These are the views code outside the binding needs for a list screen that can show
 * empty and error states.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

public abstract class MineActivtiyGiftPackageBillBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ViewEmptyNormalBinding layoutEmpty;
    @NonNull
    public final ViewErrorNormalBinding layoutError;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Keeps four of the views it is given and passes the component, root and observed-field count
     * to ViewDataBinding.
     */
    public MineActivtiyGiftPackageBillBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding layoutError, FrameLayout layoutTitleBar, RecyclerView rvList, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.rvList = rvList;
    }
}
