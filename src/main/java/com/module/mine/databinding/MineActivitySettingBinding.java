/*
 * Declares a binding with public fields for twenty views of a settings layout and one bindable
 * view model, and leaves the setter to a subclass. Every field is final and is assigned once from
 * the constructor arguments. The getter hands back whatever the subclass stored, so it is null
 * until setViewModel runs.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings page in the order the Impl passes them, plus its view model.
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {
    /**
     * The root container, kept so code can reach the whole page.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * CircleImageView comes from the hdodenhof circleimageview library; only the reference is kept
     * here.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivGuildPic;

    /**
     * The included toolbar is exposed as its own binding object rather than as a View.
     */
    @NonNull
    public final com.lib.common.databinding.LayoutToolsBarBinding layoutToolbar;

    /**
     * Fifteen LinearLayout fields follow, from llRealNameAuth to llCheckVersion. Nothing in this
     * class attaches listeners or data to them.
     */
    @NonNull
    public final android.widget.LinearLayout llRealNameAuth;

    @NonNull
    public final android.widget.LinearLayout llAccountSecurity;

    @NonNull
    public final android.widget.LinearLayout llBlockList;

    @NonNull
    public final android.widget.LinearLayout llFeedback;

    @NonNull
    public final android.widget.LinearLayout llAboutUs;

    @NonNull
    public final android.widget.LinearLayout llClearCache;

    @NonNull
    public final android.widget.LinearLayout llGuildManager;

    @NonNull
    public final android.widget.LinearLayout llGuildEntry;

    @NonNull
    public final android.widget.LinearLayout llIndividuation;

    @NonNull
    public final android.widget.LinearLayout llMessageSettings;

    @NonNull
    public final android.widget.LinearLayout llPrivacyPolicy;

    @NonNull
    public final android.widget.LinearLayout llStealthMode;

    @NonNull
    public final android.widget.LinearLayout llTeenMode;

    @NonNull
    public final android.widget.LinearLayout llUserAgreement;

    @NonNull
    public final android.widget.LinearLayout llCheckVersion;

    /**
     * Two TextView references close the list; no text is bound to either of them here.
     */
    @NonNull
    public final android.widget.TextView tvGuildName;

    @NonNull
    public final android.widget.TextView tvSignOut;

    @Bindable
    protected com.module.mine.viewmodel.SettingViewModel viewModel;

    /**
     * The long positional list has sixteen LinearLayout parameters in a row. Swapping any two of
     * them compiles without error but points the fields at the wrong rows, so edits must keep this
     * order and the field order in step.
     */
    protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llRoot,
            de.hdodenhof.circleimageview.CircleImageView ivGuildPic,
            com.lib.common.databinding.LayoutToolsBarBinding layoutToolbar,
            android.widget.LinearLayout llRealNameAuth,
            android.widget.LinearLayout llAccountSecurity,
            android.widget.LinearLayout llBlockList,
            android.widget.LinearLayout llFeedback,
            android.widget.LinearLayout llAboutUs,
            android.widget.LinearLayout llClearCache,
            android.widget.LinearLayout llGuildManager,
            android.widget.LinearLayout llGuildEntry,
            android.widget.LinearLayout llIndividuation,
            android.widget.LinearLayout llMessageSettings,
            android.widget.LinearLayout llPrivacyPolicy,
            android.widget.LinearLayout llStealthMode,
            android.widget.LinearLayout llTeenMode,
            android.widget.LinearLayout llUserAgreement,
            android.widget.LinearLayout llCheckVersion,
            android.widget.TextView tvGuildName,
            android.widget.TextView tvSignOut) {
        // Must run before the assignments; it hands the root and the observed-field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.ivGuildPic = ivGuildPic;
        this.layoutToolbar = layoutToolbar;
        this.llRealNameAuth = llRealNameAuth;
        this.llAccountSecurity = llAccountSecurity;
        this.llBlockList = llBlockList;
        this.llFeedback = llFeedback;
        this.llAboutUs = llAboutUs;
        this.llClearCache = llClearCache;
        this.llGuildManager = llGuildManager;
        this.llGuildEntry = llGuildEntry;
        this.llIndividuation = llIndividuation;
        this.llMessageSettings = llMessageSettings;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llStealthMode = llStealthMode;
        this.llTeenMode = llTeenMode;
        this.llUserAgreement = llUserAgreement;
        this.llCheckVersion = llCheckVersion;
        this.tvGuildName = tvGuildName;
        this.tvSignOut = tvSignOut;
    }

    /**
     * Abstract: the subclass decides how storing the model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable com.module.mine.viewmodel.SettingViewModel viewModel);

    /**
     * Returns the raw field with no copying or null check.
     */
    @Nullable
    public com.module.mine.viewmodel.SettingViewModel getViewModel() {
        return viewModel;
    }
}
