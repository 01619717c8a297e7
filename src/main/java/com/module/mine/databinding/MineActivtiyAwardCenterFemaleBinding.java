/*
 * Declares the award center screen's binding base type. It holds typed references to the back and
 * slogan images, the title bar, two list sections with their RecyclerViews, the scroll view, the
 * top title text and a padding view, for screen code to use.
 */
package com.module.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.widget.ObservableScrollView;

public abstract class MineActivtiyAwardCenterFemaleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSlogan;
    @NonNull
    public final FrameLayout layoutTitleBar;
    @NonNull
    public final LinearLayoutCompat llNeophyte;
    @NonNull
    public final LinearLayoutCompat llTask;
    @NonNull
    public final RecyclerView rvNeophyte;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final View viewPadding;

    /**
     * Forwards localFieldCount to ViewDataBinding and assigns each field exactly once from the
     * arguments. Callers supply these arguments in fixed positional order.
     */
    public MineActivtiyAwardCenterFemaleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivSlogan, FrameLayout layoutTitleBar, LinearLayoutCompat llNeophyte, LinearLayoutCompat llTask, RecyclerView rvNeophyte, RecyclerView rvTask, ObservableScrollView scrollView, TextView tvTip, TextView tvTopTitle, View viewPadding, View viewTop) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivSlogan = ivSlogan;
        this.layoutTitleBar = layoutTitleBar;
        this.llNeophyte = llNeophyte;
        this.llTask = llTask;
        this.rvNeophyte = rvNeophyte;
        this.rvTask = rvTask;
        this.scrollView = scrollView;
        this.tvTopTitle = tvTopTitle;
        this.viewPadding = viewPadding;
    }
}
