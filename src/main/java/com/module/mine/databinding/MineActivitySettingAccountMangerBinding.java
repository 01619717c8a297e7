/*
 * Declares a binding with public fields for six views and one bindable view model, and leaves the
 * setter to a subclass. The getter returns the field as stored, which is null until setViewModel
 * runs.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account page (mobile, wechat, real name, cancellation) plus its view model.
 */
public abstract class MineActivitySettingAccountMangerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * The included toolbar is exposed as its own binding object rather than as a View.
     */
    @NonNull
    public final com.lib.common.databinding.LayoutToolsBarBinding layoutToolbar;

    @NonNull
    public final android.widget.LinearLayout llAccountCancellation;

    @NonNull
    public final android.widget.LinearLayout llMobile;

    @NonNull
    public final android.widget.LinearLayout llWechat;

    @NonNull
    public final android.widget.LinearLayout llRealName;

    /**
     * Named viewModel, without the m prefix that the message-settings binding uses; a subclass
     * must write to this exact name.
     */
    @Bindable
    protected com.module.mine.viewmodel.SettingAccountMangerViewModel viewModel;

    /**
     * Positional arguments: four LinearLayout parameters share a type, so a reordered call still
     * compiles but wires the wrong views.
     */
    protected MineActivitySettingAccountMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llRoot,
            com.lib.common.databinding.LayoutToolsBarBinding layoutToolbar,
            android.widget.LinearLayout llAccountCancellation,
            android.widget.LinearLayout llMobile,
            android.widget.LinearLayout llWechat,
            android.widget.LinearLayout llRealName) {
        // The super call must come first; it stores the root and the count of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.layoutToolbar = layoutToolbar;
        this.llAccountCancellation = llAccountCancellation;
        this.llMobile = llMobile;
        this.llWechat = llWechat;
        this.llRealName = llRealName;
    }

    public abstract void setViewModel(@Nullable com.module.mine.viewmodel.SettingAccountMangerViewModel viewModel);

    @Nullable
    public com.module.mine.viewmodel.SettingAccountMangerViewModel getViewModel() {
        return viewModel;
    }
}
