/*
 * Keeps typed references to the account-manager layout's rows plus one bindable view model. The
 * title bar arrives as the binding of an included layout rather than as a view. The model is
 * stored in a protected field that only the data-binding subclass writes through setViewModel.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account manager page plus its view model; the title bar is a plain include.
 */
public abstract class MineActivityAccountMangerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * This is a nested binding, not a view. Reach the toolbar's own views through its fields; its
     * root is available from its getRoot.
     */
    @NonNull
    public final com.lib.common.databinding.LayoutTitleBarBinding layoutToolbar;

    @NonNull
    public final android.widget.LinearLayout llAccountCancellation;

    @NonNull
    public final android.widget.LinearLayout llBindMobile;

    @NonNull
    public final android.widget.LinearLayout llBindWx;

    @NonNull
    public final android.widget.LinearLayout llRealName;

    @Bindable
    protected com.module.mine.viewmodel.AccountMangerViewModel viewModel;

    protected MineActivityAccountMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llRoot,
            com.lib.common.databinding.LayoutTitleBarBinding layoutToolbar,
            android.widget.LinearLayout llAccountCancellation,
            android.widget.LinearLayout llBindMobile,
            android.widget.LinearLayout llBindWx,
            android.widget.LinearLayout llRealName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.layoutToolbar = layoutToolbar;
        this.llAccountCancellation = llAccountCancellation;
        this.llBindMobile = llBindMobile;
        this.llBindWx = llBindWx;
        this.llRealName = llRealName;
    }

    /**
     * Implemented by the data-binding subclass, which stores the model in the field above. Passing
     * null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable com.module.mine.viewmodel.AccountMangerViewModel viewModel);

    /**
     * Only reads the stored field, so it returns null before the first setViewModel call.
     */
    @Nullable
    public com.module.mine.viewmodel.AccountMangerViewModel getViewModel() {
        return viewModel;
    }
}
