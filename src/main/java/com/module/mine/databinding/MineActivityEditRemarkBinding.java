/*
 * Keeps typed references to the edit-remark layout's back button, submit text, input, clear button
 * and character-count text. The data-binding subclass passes them in this order.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activity_edit_remark that the code reaches.
 */
public abstract class MineActivityEditRemarkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.ImageView ivClean;

    @NonNull
    public final android.widget.TextView tvEditNum;

    /**
     * Arguments bind by position. ivBack and ivClean are both ImageViews, and tvSubmit and
     * tvEditNum are both TextViews, so swapping either pair compiles but misassigns views.
     */
    protected MineActivityEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvSubmit, android.widget.EditText etInput, android.widget.ImageView ivClean, android.widget.TextView tvEditNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSubmit = tvSubmit;
        this.etInput = etInput;
        this.ivClean = ivClean;
        this.tvEditNum = tvEditNum;
    }
}
