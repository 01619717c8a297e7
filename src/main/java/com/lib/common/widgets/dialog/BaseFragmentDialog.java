/*
 * Fixes the order in which subclasses are set up: onCreate applies the style, onCreateView
 * inflates getLayoutResId into mBinding and then calls both initView hooks, and onStart sizes and
 * centers the window through initParams before calling initData. Subclasses supply the layout id
 * and override the empty hooks they need.
 */
package com.lib.common.widgets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lib.common.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base {@link DialogFragment} that inflates its content through data binding.
 */
public abstract class BaseFragmentDialog<VB extends ViewDataBinding> extends DialogFragment {

    public VB mBinding;

    /**
     * Reading the binding before onCreateView has stored it throws the Kotlin runtime's
     * UninitializedPropertyAccessException, so the final return is never reached.
     */
    @NonNull
    public final VB getMBinding() {
        VB vb = mBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setMBinding(@NonNull VB vb) {
        this.mBinding = vb;
    }

    /**
     * Runs on every onStart. It centers the window at wrap-content size and forces cancelable
     * back to true, overriding any earlier setCancelable(false).
     */
    public void initParams() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.rect_white_15);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        setCancelable(true);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the dialog is created, since a DialogFragment style must be set before
        // onCreateDialog runs.
        setStyle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // initData runs on every start, after the window is sized, so it can run more than once
        // for the same instance.
        initParams();
        initData();
    }

    /**
     * Subclasses may override this to use another theme; it is called only from onCreate.
     */
    public void setStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransCommonDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        setMBinding((VB) viewDataBinding);
        // With a lifecycle owner, LiveData bound in the layout updates the views while the
        // fragment is active.
        getMBinding().setLifecycleOwner(this);

        // The inflater overload runs first, then the no-argument one, and both can use the
        // binding.
        initView(inflater);
        initView();

        return getMBinding().getRoot();
    }

    public void initView() {
    }
    ;

    public void initView(LayoutInflater inflater) {
    }
    ;

    public void initData() {
    }
    ;
}
