/*
 * Abstract data-binding class for the rank footer view; it has no fields and only passes its
 * constructor arguments to ViewDataBinding.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MineViewRankExaltedFootBinding extends ViewDataBinding {

    public MineViewRankExaltedFootBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
