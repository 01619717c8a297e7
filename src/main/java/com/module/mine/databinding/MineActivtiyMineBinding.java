/*
 * Wraps one FrameLayout as a final field. A subclass passes it in through the protected
 * constructor, which initializes ViewDataBinding first and then stores the reference.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_mine that the code reaches.
 */
public abstract class MineActivtiyMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Receives the view from slot 1 of the subclass's bindings array.
     */
    protected MineActivtiyMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
