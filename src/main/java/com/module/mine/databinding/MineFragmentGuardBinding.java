/*
 * Base binding for the guard list layout: it keeps the empty-state binding, the included error
 * binding and the RecyclerView as public final fields, set once from the views a subclass finds
 * and passes in, after the superclass has taken the local field count.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MineFragmentGuardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lib.common.databinding.ViewEmptyGuardBinding layoutEmpty;
    @NonNull
    public final com.lib.common.databinding.ViewErrorNormalBinding layoutError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public MineFragmentGuardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lib.common.databinding.ViewEmptyGuardBinding layoutEmpty
        , com.lib.common.databinding.ViewErrorNormalBinding layoutError
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.rvList = rvList;
    }

}
