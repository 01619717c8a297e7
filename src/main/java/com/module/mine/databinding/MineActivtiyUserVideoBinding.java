/*
 * Holds the user-video screen's back icon, media list and the empty and error layout bindings, all
 * assigned once by the constructor.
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

public abstract class MineActivtiyUserVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mediaList;
    @NonNull
    public final ViewErrorNormalBinding errorBinding;
    @NonNull
    public final ViewEmptyNormalBinding emptyBinding;
    @NonNull
    public final ImageView backImage;
    /**
     * Parameter order follows the Impl's super call. The rvPrivatePhoto view is kept as mediaList
     * and layoutEmpty as emptyBinding, while errorBinding is the included layout's own data
     * binding.
     */
    public MineActivtiyUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding errorBinding, FrameLayout layoutTitleBar, View lineTop, RecyclerView rvPrivatePhoto, TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emptyBinding = layoutEmpty;
        this.errorBinding = errorBinding;
        this.mediaList = rvPrivatePhoto;
    }
}
