/*
 * Base binding for a header layout that keeps three views as public final fields: the ImageView
 * ivFind, the CircleImageView ivHead and the TextView tvName. A subclass finds six views and
 * passes them all; the constructor stores these three after the superclass takes the local field
 * count.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MineHeadExaltedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFind;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final android.widget.TextView tvName;
    public MineHeadExaltedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFind
        , de.hdodenhof.circleimageview.CircleImageView ivHead
        , android.widget.ImageView ivHeadTag
        , android.widget.ImageView ivTopBg
        , android.widget.TextView tvName
        , android.view.View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFind = ivFind;
        this.ivHead = ivHead;
        this.tvName = tvName;
    }

}
