/*
 * Abstract view holder for a tag-editing screen layout. The generated implementation passes the
 * mapped views to this constructor, which exposes the title bar, back button, title text and a
 * FlowLayout as final fields; it declares no binding variables.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.base.widget.FlowLayout;

public abstract class MineActivityTagEditBinding extends ViewDataBinding{

    public  MineActivityTagEditBinding(
        	Object bindingComponent,
        	View root,
        	int localFieldCount
            , ConstraintLayout layoutTitleBar
            , ImageView ivBack
            , LinearLayoutCompat layoutToolbar
            , FlowLayout tagLayout
            , TextView tvTopTitle
        ) {
        // localFieldCount tells the base class how many observable slots to allocate, and the
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.layoutTitleBar = layoutTitleBar;
        this.ivBack = ivBack;
        this.tagLayout = tagLayout;
        this.tvTopTitle = tvTopTitle;
    }
    @NonNull
    public final ConstraintLayout layoutTitleBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FlowLayout tagLayout;

    @NonNull
    public final TextView tvTopTitle;


}
