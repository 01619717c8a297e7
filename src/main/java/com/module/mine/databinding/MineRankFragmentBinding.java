/*
 * Abstract data-binding class for the rank fragment layout. A subclass supplies the mapped
 * RecyclerView, which the constructor stores as rvList after passing binding setup to
 * ViewDataBinding.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineRankFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    public MineRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
