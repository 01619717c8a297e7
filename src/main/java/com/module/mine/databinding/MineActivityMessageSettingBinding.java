/*
 * Declares a binding with public fields for seven views and two bindable variables, and leaves the
 * setters to a subclass. One of the seven fields is an included title bar's binding. Each getter
 * only returns what the matching field holds, so both read null until a setter stores a value.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the message settings page plus its view model and mode (0 new messages, 1 video).
 */
public abstract class MineActivityMessageSettingBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor from a view the subclass passes
     * in.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * The included layout is exposed as its own binding object rather than as a View.
     */
    @NonNull
    public final com.lib.common.databinding.LayoutTitleBarBinding layoutToolbar;

    @NonNull
    public final android.widget.LinearLayout llChatNotice;

    @NonNull
    public final android.widget.LinearLayout llModeZero;

    @NonNull
    public final android.widget.LinearLayout llPushOptionFirst;

    @NonNull
    public final android.widget.LinearLayout llPushOptionSecond;

    @NonNull
    public final android.widget.LinearLayout llModeOne;

    @Bindable
    protected com.module.mine.viewmodel.MessageSettingViewModel mViewModel;

    /**
     * A boxed Integer, so null is a possible state distinct from every numeric mode.
     */
    @Bindable
    protected java.lang.Integer mMode;

    /**
     * Argument order must match the subclass's call. Five parameters share the LinearLayout type,
     * so swapping two of them would compile and bind the wrong views.
     */
    protected MineActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llRoot,
            com.lib.common.databinding.LayoutTitleBarBinding layoutToolbar,
            android.widget.LinearLayout llChatNotice,
            android.widget.LinearLayout llModeZero,
            android.widget.LinearLayout llPushOptionFirst,
            android.widget.LinearLayout llPushOptionSecond,
            android.widget.LinearLayout llModeOne) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.layoutToolbar = layoutToolbar;
        this.llChatNotice = llChatNotice;
        this.llModeZero = llModeZero;
        this.llPushOptionFirst = llPushOptionFirst;
        this.llPushOptionSecond = llPushOptionSecond;
        this.llModeOne = llModeOne;
    }

    public abstract void setViewModel(@Nullable com.module.mine.viewmodel.MessageSettingViewModel viewModel);

    @Nullable
    public com.module.mine.viewmodel.MessageSettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMode(@Nullable java.lang.Integer mode);

    @Nullable
    public java.lang.Integer getMode() {
        return mMode;
    }
}
