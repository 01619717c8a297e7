/*
 * Holds the views of the dynamic detail layout as NonNull final fields: the title bar and its back
 * and more buttons, the top author block, the list and the add-comment text. The constructor hands
 * the binding component, root and observable field count to ViewDataBinding before storing each
 * view, so the fields are set once per instance.
 */
package com.module.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DynamicActivityDynamicDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final CircleImageView ivTopHead;
    @NonNull
    public final LinearLayout layoutTitleBar;
    @NonNull
    public final LinearLayout layoutTopView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCommentAdd;
    @NonNull
    public final TextView tvTopName;
    
    /**
     * Parameters arrive positionally from the implementation's slot casts, so their order must
     * track those casts exactly; swapping two parameters of the same type would silently bind the
     * wrong view.
     */
    public DynamicActivityDynamicDetailBinding(final Object _bindingComponent,
        final View _root, final int _localFieldCount, final ImageView ivBack,
        final ImageView ivMore, final CircleImageView ivTopHead,
        final LinearLayout layoutTitleBar, final LinearLayout layoutTopView,
        final RecyclerView rvList, final TextView tvCommentAdd, final TextView tvTopName,
        final TextView tvTopTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivTopHead = ivTopHead;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutTopView = layoutTopView;
        this.rvList = rvList;
        this.tvCommentAdd = tvCommentAdd;
        this.tvTopName = tvTopName;
    }
}
