/*
 * Declares typed view references and the bindable view-model slot for the teen-mode password
 * layout. A subclass passes the view instances to this constructor, which fills the final fields.
 * setViewModel is abstract so the subclass can mark its dirty flags and request a rebind.
 * getViewModel just returns the stored mViewModel.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.input.VerificationCodeInput;
import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.viewmodel.TeenModePwdViewModel;

public abstract class MineActivityTeenModePwdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LayoutToolsBarBinding toolbarBinding;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final VerificationCodeInput codeInput;

    @Bindable
    public TeenModePwdViewModel mViewModel;

    public MineActivityTeenModePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LayoutToolsBarBinding toolbarBinding, TextView confirmButton,
        TextView forgetText, TextView tipsText, VerificationCodeInput codeInput) {
        // _localFieldCount sizes the superclass's table of observed fields; the implementation in
        // this module passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.confirmButton = confirmButton;
        this.tipsText = tipsText;
        this.codeInput = codeInput;
    }
    public abstract void setViewModel(@Nullable TeenModePwdViewModel viewModel);

    @Nullable
    public TeenModePwdViewModel getViewModel() {
        return mViewModel;
    }
}
