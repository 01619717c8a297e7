/*
 * Carries no view fields; the protected constructor only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_no_display that the code reaches.
 */
public abstract class MineActivtiyNoDisplayBinding extends ViewDataBinding {
    protected MineActivtiyNoDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
