/*
 * Holds typed references to the views of the phone-verification layout and the bindable
 * VerifyPhoneViewModel slot. Subclasses pass the view instances to the constructor and must
 * implement setViewModel. The included toolbar is exposed as its own LayoutToolsBarBinding rather
 * than as a view, so its views are reached through that binding.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.viewmodel.VerifyPhoneViewModel;

public abstract class MineActivityVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final LayoutToolsBarBinding toolbarBinding;
    @NonNull
    public final TextView firstTipText;
    @NonNull
    public final TextView secondTipText;
    @NonNull
    public final TextView tvActionText;

    @Bindable
    public VerifyPhoneViewModel mViewModel;

    /**
     * Parameter names do not match the fields they fill: phone sets phoneEdit, tipText sets
     * firstTipText, forgetText sets secondTipText, and phoneText sets tvActionText. Callers pass
     * views by position, so keep this order.
     */
    public MineActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, EditText phone, LayoutToolsBarBinding toolbarBinding,
        LinearLayoutCompat confirmButton, TextView tipText, TextView forgetText, TextView phoneText) {
        // _localFieldCount tells the superclass how many observable fields a subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.phoneEdit = phone;
        this.toolbarBinding = toolbarBinding;
        this.firstTipText = tipText;
        this.secondTipText = forgetText;
        this.tvActionText = phoneText;
    }
    /**
     * Abstract so a subclass decides how storing the model marks views for rebinding. Unlike the
     * teen-mode password binding, this class has no getter for mViewModel.
     */
    public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);
}
