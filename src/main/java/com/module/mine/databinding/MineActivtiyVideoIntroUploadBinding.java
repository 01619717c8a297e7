/*
 * Holds the layout's ivBack, ivMore and ivPlay images and the llUpload layout as final fields, set
 * once by the subclass constructor so screen code reads them directly.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_video_intro_upload that the code reaches.
 */
public abstract class MineActivtiyVideoIntroUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.LinearLayout llUpload;

    /**
     * The order of parameters equals slots 1 to 4 of the subclass. The three ImageView arguments
     * are told apart only by position, so swapping two still compiles but binds the wrong views.
     */
    protected MineActivtiyVideoIntroUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivMore, android.widget.ImageView ivPlay, android.widget.LinearLayout llUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.llUpload = llUpload;
    }
}
