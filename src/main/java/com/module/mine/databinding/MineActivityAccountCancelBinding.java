/*
 * Abstract holder for a layout's root, its included LayoutToolsBarBinding and a confirm TextView,
 * plus a CancelAccountViewModel variable. Subclasses implement setViewModel and the rebind logic.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.viewmodel.CancelAccountViewModel;

public abstract class MineActivityAccountCancelBinding extends ViewDataBinding {
    @Bindable
    public CancelAccountViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutToolsBarBinding layoutToolsBar;
    @NonNull
    public final TextView btnConfirm;

    public MineActivityAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LayoutToolsBarBinding layoutToolsBar, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are assigned once here and are final afterwards.
        this.rootLayout = rootLayout;
        this.layoutToolsBar = layoutToolsBar;
        this.btnConfirm = btnConfirm;
    }

    public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);
}
