/*
 * Holds the layout's single reachable view, the ivBack image, as a final field set once by the
 * subclass constructor from a view it has already found.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of mine_activtiy_video_intro_help that the code reaches.
 */
public abstract class MineActivtiyVideoIntroHelpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    protected MineActivtiyVideoIntroHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
}
