/*
 * Gives the edit list screen field access to its twelve parts: ten views found by id and two
 * nested bindings for the empty and error states, which carry their own view fields. The abstract
 * class only stores what its constructor receives. A concrete subclass must locate each part and
 * pass them in the parameter order shown.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the edit list page: title bar, list, select-all/cancel/delete bar, empty and error states.
 */
public abstract class MineActivtiyEditPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * These two fields are typed as bindings rather than views, so a state layout's root is
     * reached through getRoot() and its inner views through the binding's own fields.
     */
    @NonNull
    public final com.lib.common.databinding.ViewEmptyNormalBinding layoutEmpty;

    @NonNull
    public final com.lib.common.databinding.ViewErrorNormalBinding layoutError;

    @NonNull
    public final android.widget.FrameLayout layoutTitleBar;

    @NonNull
    public final android.view.View lineBottom;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDelete;

    @NonNull
    public final android.widget.TextView right;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvAllChose;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvTop;

    @NonNull
    public final android.widget.TextView tvTopTitle;

    /**
     * Parameters follow the alphabetical order of the field names, and every argument, including
     * the two nested bindings, is stored as given. A subclass that swaps two views of the same
     * type would still compile but would bind the wrong view.
     */
    protected MineActivtiyEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            com.lib.common.databinding.ViewEmptyNormalBinding layoutEmpty,
            com.lib.common.databinding.ViewErrorNormalBinding layoutError,
            android.widget.FrameLayout layoutTitleBar,
            android.view.View lineBottom,
            androidx.appcompat.widget.LinearLayoutCompat llDelete,
            android.widget.TextView right,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvAllChose,
            android.widget.TextView tvCancel,
            android.widget.TextView tvTop,
            android.widget.TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutTitleBar = layoutTitleBar;
        this.lineBottom = lineBottom;
        this.llDelete = llDelete;
        this.right = right;
        this.rvList = rvList;
        this.tvAllChose = tvAllChose;
        this.tvCancel = tvCancel;
        this.tvTop = tvTop;
        this.tvTopTitle = tvTopTitle;
    }
}
