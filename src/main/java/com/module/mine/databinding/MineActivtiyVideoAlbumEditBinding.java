/*
 * Holds the layout's four views, backImage, ivImg, stateImage and uploadButton, as final fields
 * set once by the subclass constructor.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_video_album_edit that the code reaches.
 */
public abstract class MineActivtiyVideoAlbumEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.ImageView stateImage;

    @NonNull
    public final android.widget.TextView uploadButton;

    /**
     * Argument order must match the subclass's slot order 1 to 4. The three ImageView parameters
     * share a type, so swapping two would still compile but wire the wrong views to the fields.
     */
    protected MineActivtiyVideoAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.ImageView ivImg, android.widget.ImageView stateImage, android.widget.TextView uploadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.ivImg = ivImg;
        this.stateImage = stateImage;
        this.uploadButton = uploadButton;
    }
}
