/*
 * Keeps typed references to the edit-guild layout's back button, code input and title. The
 * data-binding subclass supplies them to the protected constructor in this order.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activity_edit_guild that the code reaches.
 */
public abstract class MineActivityEditGuildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.TextView tvTopTitle;

    /**
     * The arguments bind by position to ivBack, etCode and tvTopTitle. Each has a distinct type,
     * so a swap fails to compile.
     */
    protected MineActivityEditGuildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.EditText etCode, android.widget.TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etCode = etCode;
        this.tvTopTitle = tvTopTitle;
    }
}
