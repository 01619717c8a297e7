/*
 * Holds the layout's backImage and uploadButton views as final fields, assigned once by the
 * subclass constructor from views it has already found, so screen code reads them directly instead
 * of searching the view tree each time.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_video_album_add that the code reaches.
 */
public abstract class MineActivtiyVideoAlbumAddBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.TextView uploadButton;

    protected MineActivtiyVideoAlbumAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.TextView uploadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.uploadButton = uploadButton;
    }
}
