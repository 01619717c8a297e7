/*
 * Since the class is abstract, only a subclass can construct it and supply the FrameLayout, which
 * is stored exactly as given.
 */
package com.module.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The match head layout: one FrameLayout that holds a head picture.
 */
public abstract class MatchLayoutHeadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected MatchLayoutHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
