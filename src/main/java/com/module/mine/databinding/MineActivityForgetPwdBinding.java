/*
 * Keeps typed references to the forget-password layout: an included toolbar binding, a text input
 * and a submit text. It also holds one bindable view model. The data-binding subclass passes the
 * views to the protected constructor and implements setViewModel. getViewModel only reads the
 * stored field.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activity_forget_pwd that the code reaches and its bindable variables.
 */
public abstract class MineActivityForgetPwdBinding extends ViewDataBinding {
    /**
     * A nested binding of an included layout, not a view. Its views are reached through its own
     * fields.
     */
    @NonNull
    public final com.lib.common.databinding.LayoutToolsBarBinding layoutToolsBar;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @Bindable
    protected com.module.mine.viewmodel.ForgetPwdViewModel mViewModel;

    protected MineActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lib.common.databinding.LayoutToolsBarBinding layoutToolsBar, android.widget.EditText editText, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolsBar = layoutToolsBar;
        this.editText = editText;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by the data-binding subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.module.mine.viewmodel.ForgetPwdViewModel viewModel);

    /**
     * Returns the stored field as is, so callers must handle null before a model is set.
     */
    @Nullable
    public com.module.mine.viewmodel.ForgetPwdViewModel getViewModel() {
        return mViewModel;
    }
}
