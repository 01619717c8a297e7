/*
 * Holds the user-photo screen's back icon, photo list and the bindings for its empty and error
 * layouts, all set once by the constructor.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

public abstract class MineActivtiyUserPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ViewEmptyNormalBinding emptyBinding;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final ViewErrorNormalBinding errorBinding;
    /**
     * Arguments come in the order used by the Impl's super call. layoutEmpty is stored as
     * emptyBinding and rvPrivatePhoto as photoList, while errorBinding is the included layout's
     * own data binding.
     */
    public MineActivtiyUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding errorBinding, FrameLayout layoutTitleBar, View lineTop, RecyclerView rvPrivatePhoto, TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emptyBinding = layoutEmpty;
        this.errorBinding = errorBinding;
        this.photoList = rvPrivatePhoto;
    }
}
