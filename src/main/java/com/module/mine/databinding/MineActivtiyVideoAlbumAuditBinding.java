/*
 * Holds the layout's backImage and ivImg views as final fields, set once by the subclass
 * constructor from views it already looked up, so callers use them without searching the view
 * tree.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_video_album_audit that the code reaches.
 */
public abstract class MineActivtiyVideoAlbumAuditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView ivImg;

    protected MineActivtiyVideoAlbumAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.ivImg = ivImg;
    }
}
