/*
 * Keeps typed references to the views of the bind-phone layout: phone and code inputs with their
 * rows, the code text, tips, title bar and a next button. The protected constructor receives the
 * views from the data-binding subclass and only stores them. With no bindable variables, input
 * reading, validation and text changes all happen in screen code through these fields.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bind-phone page.
 */
public abstract class MineActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.FrameLayout layoutTitleBar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCode;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPhone;

    /**
     * Despite the name, this is a TextView field and not a method. Click listeners for the next
     * step attach to it directly.
     */
    @NonNull
    public final android.widget.TextView next;

    @NonNull
    public final android.widget.TextView tvCode;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTopTitle;

    /**
     * The views are matched by position, and eight of them are TextViews, EditTexts or
     * LinearLayoutCompats that share a type with a neighbour. Reordering these arguments compiles
     * but binds the wrong views.
     */
    protected MineActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.EditText etCode,
            android.widget.EditText etPhone,
            android.widget.ImageView ivBack,
            android.widget.FrameLayout layoutTitleBar,
            androidx.appcompat.widget.LinearLayoutCompat llCode,
            androidx.appcompat.widget.LinearLayoutCompat llPhone,
            android.widget.TextView next,
            android.widget.TextView tvCode,
            android.widget.TextView tvTips,
            android.widget.TextView tvTopTitle) {
        // The superclass constructor must run before the fields are set. It records the root view
        // and reserves _localFieldCount observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.layoutTitleBar = layoutTitleBar;
        this.llCode = llCode;
        this.llPhone = llPhone;
        this.next = next;
        this.tvCode = tvCode;
        this.tvTips = tvTips;
        this.tvTopTitle = tvTopTitle;
    }
}
