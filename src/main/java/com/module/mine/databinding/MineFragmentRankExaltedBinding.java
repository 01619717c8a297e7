/*
 * Base binding for a layout with a single RecyclerView, kept in the public final field rvList once
 * the superclass has taken the local field count.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MineFragmentRankExaltedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public MineFragmentRankExaltedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

}
