/*
 * Declares a binding with public fields for eight views and one bindable view model, and leaves
 * the setter to a subclass. The constructor hands the root and observed-field count to
 * ViewDataBinding and then stores each view once. The getter returns the stored model, which is
 * null until setViewModel runs.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the charge settings page plus its view model.
 */
public abstract class MineActivitySettingChargeBinding extends ViewDataBinding {
    /**
     * Named rootLayout here, where sibling bindings in this package use llRoot; code that reaches
     * the root must use this name.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The included toolbar is exposed as its own binding object.
     */
    @NonNull
    public final com.lib.common.databinding.LayoutToolsBarBinding layoutToolbar;

    /**
     * Six LinearLayout fields from llChatPrice to priceLayout; this class attaches nothing to
     * them.
     */
    @NonNull
    public final android.widget.LinearLayout llChatPrice;

    @NonNull
    public final android.widget.LinearLayout earningsLayout;

    @NonNull
    public final android.widget.LinearLayout loveGiftLayout;

    @NonNull
    public final android.widget.LinearLayout subsidiesLayout;

    @NonNull
    public final android.widget.LinearLayout videoChatPriceLayout;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

    @Bindable
    protected com.module.mine.viewmodel.SettingChargeViewModel viewModel;

    /**
     * Six LinearLayout parameters of the same type sit in a row, so argument order alone decides
     * which view each field receives.
     */
    protected MineActivitySettingChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout rootLayout,
            com.lib.common.databinding.LayoutToolsBarBinding layoutToolbar,
            android.widget.LinearLayout llChatPrice,
            android.widget.LinearLayout earningsLayout,
            android.widget.LinearLayout loveGiftLayout,
            android.widget.LinearLayout subsidiesLayout,
            android.widget.LinearLayout videoChatPriceLayout,
            android.widget.LinearLayout priceLayout) {
        // Must come first so the base class holds the root before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutToolbar = layoutToolbar;
        this.llChatPrice = llChatPrice;
        this.earningsLayout = earningsLayout;
        this.loveGiftLayout = loveGiftLayout;
        this.subsidiesLayout = subsidiesLayout;
        this.videoChatPriceLayout = videoChatPriceLayout;
        this.priceLayout = priceLayout;
    }

    public abstract void setViewModel(@Nullable com.module.mine.viewmodel.SettingChargeViewModel viewModel);

    @Nullable
    public com.module.mine.viewmodel.SettingChargeViewModel getViewModel() {
        return viewModel;
    }
}
