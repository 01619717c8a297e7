/*
 * Holds the layout's ivBack, ivMore and ivImg images plus the llUpload layout as final fields set
 * once by the subclass constructor.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_video_intro_pass that the code reaches.
 */
public abstract class MineActivtiyVideoIntroPassBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.LinearLayout llUpload;

    /**
     * Parameter order follows slots 1 to 4 of the subclass. llUpload is the only LinearLayout,
     * while the three ImageView arguments rely on position alone to reach the right fields.
     */
    protected MineActivtiyVideoIntroPassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivMore, android.widget.ImageView ivImg, android.widget.LinearLayout llUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivImg = ivImg;
        this.llUpload = llUpload;
    }
}
