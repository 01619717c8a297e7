/*
 * Declares the typed binding for the chat_dialog_level_upgrade layout, exposing six views and no
 * variables. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the overloads that take one. Those call inflateInternal
 * or bind with this layout's id, and the runtime returns the concrete subclass built for it, such
 * as ChatDialogLevelUpgradeBindingImpl.
 */
package com.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.chat.R;

public abstract class ChatDialogLevelUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBody;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivUpgradeDes;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvUpgradeDes;

    /**
     * _localFieldCount is the number of observed fields; the shown subclass passes 0, and the
     * views arrive already cast from its bindings array.
     */
    public ChatDialogLevelUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBody, ImageView ivLight, ImageView ivUpgradeDes, TextView tvConfirm,
            TextView tvUpgrade, TextView tvUpgradeDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBody = ivBody;
        this.ivLight = ivLight;
        this.ivUpgradeDes = ivUpgradeDes;
        this.tvConfirm = tvConfirm;
        this.tvUpgrade = tvUpgrade;
        this.tvUpgradeDes = tvUpgradeDes;
    }

    @NonNull
    public static ChatDialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the default component so the deprecated overload does the real work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatDialogLevelUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatDialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; the result is cast to
        // this type by the generic call.
        return ViewDataBinding.<ChatDialogLevelUpgradeBinding>inflateInternal(inflater, R.layout.chat_dialog_level_upgrade, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatDialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChatDialogLevelUpgradeBinding>inflateInternal(inflater, R.layout.chat_dialog_level_upgrade, null, false, component);
    }

    @Deprecated
    public static ChatDialogLevelUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ChatDialogLevelUpgradeBinding)bind(component, view, R.layout.chat_dialog_level_upgrade);
    }
}
