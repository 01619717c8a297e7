/*
 * Keeps the edit-album screen's eight views in fields: a back button, add, cancel and select-all
 * texts, a photo list, empty and error containers, and a delete bar. Unlike the edit-photo
 * binding, the empty and error states here are plain LinearLayouts rather than nested bindings, so
 * their children must be found from the views themselves.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_edit_album that the code reaches.
 */
public abstract class MineActivtiyEditAlbumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvAllChose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhotos;

    @NonNull
    public final android.widget.LinearLayout layoutEmpty;

    @NonNull
    public final android.widget.LinearLayout layoutError;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDelete;

    /**
     * The subclass passes slots 1 to 8 in this parameter order, and each argument is stored as
     * given.
     */
    protected MineActivtiyEditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvAdd, android.widget.TextView tvCancel, android.widget.TextView tvAllChose, androidx.recyclerview.widget.RecyclerView rvPhotos, android.widget.LinearLayout layoutEmpty, android.widget.LinearLayout layoutError, androidx.appcompat.widget.LinearLayoutCompat llDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvAllChose = tvAllChose;
        this.rvPhotos = rvPhotos;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.llDelete = llDelete;
    }
}
