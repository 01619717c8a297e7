/*
 * Holds typed references for a profile-style list screen. The views are a white back icon, a round
 * head image, empty and error bindings, the title bar, a RecyclerView, two texts and a top
 * background view. The constructor receives sixteen mapped views in a fixed parameter order,
 * passes the binding component, root and observed-field count to ViewDataBinding, and keeps the
 * nine listed here. It holds no state of its own beyond these final references.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.widget.RoundImageView;
import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;

public abstract class MineActivtiyGiftPackageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackWhite;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ViewEmptyNormalBinding layoutEmpty;
    @NonNull
    public final ViewErrorNormalBinding layoutError;
    @NonNull
    public final FrameLayout layoutTitleBar;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewTopBg;

    /**
     * Parameter order must match the order the subclass passes bindings entries. For example,
     * ivBackWhite is second and receives slot 13.
     */
    public MineActivtiyGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackBlack, ImageView ivBackWhite, RoundImageView ivHead, ViewEmptyNormalBinding layoutEmpty, ViewErrorNormalBinding layoutError, FrameLayout layoutTitleBar, RecyclerView rvList, TextView tvId, TextView tvMore, TextView tvName, TextView tvTopTitle, View viewBottom, View viewLine, View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackWhite = ivBackWhite;
        this.ivHead = ivHead;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutTitleBar = layoutTitleBar;
        this.rvList = rvList;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.viewTopBg = viewTopBg;
    }
}
