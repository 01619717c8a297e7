/*
 * Holds the views of the comment activity layout as NonNull final fields for the screen that owns
 * the binding. The constructor forwards the binding component, root view and observable field
 * count to ViewDataBinding, then stores each view; the implementation class supplies them from its
 * mapped slots in parameter order.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText editContent;
    @NonNull
    public final LinearLayoutCompat layoutComment;
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final TextView tvSend;
    
    @NonNull
    public final View viewGrayBg;
    
    /**
     * The parameter order must match the positional casts in the implementation's constructor;
     * reordering one side alone puts a view in the wrong field or fails a cast.
     */
    public DynamicActivityCommentBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final EditText editContent,
        final LinearLayoutCompat layoutComment, final FrameLayout rootFrame,
        final TextView tvSend, final View viewGrayBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.layoutComment = layoutComment;
        this.rootFrame = rootFrame;
        this.tvSend = tvSend;
        this.viewGrayBg = viewGrayBg;
    }
}
