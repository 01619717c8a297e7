/*
 * Keeps typed references to the edit-sign layout's back button, a text view, the sign input and a
 * count text. The data-binding subclass supplies them in this order.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activity_edit_sign that the code reaches.
 */
public abstract class MineActivityEditSignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView canUseIV;

    @NonNull
    public final android.widget.EditText etSign;

    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * canUseIV and tvCount are both TextViews, so swapping those two arguments compiles but binds
     * the wrong views.
     */
    protected MineActivityEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView canUseIV, android.widget.EditText etSign, android.widget.TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.canUseIV = canUseIV;
        this.etSign = etSign;
        this.tvCount = tvCount;
    }
}
