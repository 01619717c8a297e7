/*
 * Keeps the submit layout's back ImageView as a final field, stored once by the protected
 * constructor after the superclass takes the component, root and observable-field count.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_verify_submit that the code reaches.
 */
public abstract class MineActivtiyVerifySubmitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    protected MineActivtiyVerifySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
    }
}
