package com.module.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the waiting screen.
 */
public abstract class MatchActivtiyWaitBinding extends ViewDataBinding {
    protected MatchActivtiyWaitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
