/*
 * Keeps typed references to the edit-name layout's back button, submit text, name input and clear
 * button. The data-binding subclass passes them in this order.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activity_edit_name that the code reaches.
 */
public abstract class MineActivityEditNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.ImageView ivClean;

    /**
     * The two ImageViews, ivBack and ivClean, share a type. Swapping them compiles but wires each
     * click to the wrong view.
     */
    protected MineActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvSubmit, android.widget.EditText etName, android.widget.ImageView ivClean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSubmit = tvSubmit;
        this.etName = etName;
        this.ivClean = ivClean;
    }
}
