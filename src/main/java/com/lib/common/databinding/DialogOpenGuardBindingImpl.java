/*
 * Holds the views of the open-guard dialog, 24 found by id plus the root ConstraintLayout, and
 * runs a dirty-flag cycle for them. The first constructor has mapBindings fill a 25-slot array
 * from sViewsWithIds. The second constructor casts every slot and hands it to the superclass,
 * keeps the root as mboundView0, tags the root and calls invalidateAll. No variables are bound, so
 * executeBindings touches no view and only clears mDirtyFlags, which the flag methods read or
 * write under the object's lock.
 */
package com.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/**
 *<pre>
 *     desc   : 开通守护弹窗
 *</pre>
 */
public class DialogOpenGuardBindingImpl extends DialogOpenGuardBinding  {

    /**
     * With no included layouts, mapBindings resolves each view directly in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot from 1 to 24, and that number is the index the second constructor
     * reads. Adding a view therefore needs a new slot here, a larger array size and a matching
     * cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.layout_help, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.iv_wings_left_lifelong, 5);
        sViewsWithIds.put(R.id.iv_wings_left_primary, 6);
        sViewsWithIds.put(R.id.iv_wings_right_lifelong, 7);
        sViewsWithIds.put(R.id.iv_wings_right_primary, 8);
        sViewsWithIds.put(R.id.iv_head_other, 9);
        sViewsWithIds.put(R.id.iv_head_self, 10);
        sViewsWithIds.put(R.id.iv_sweet, 11);
        sViewsWithIds.put(R.id.tv_sweet, 12);
        sViewsWithIds.put(R.id.tv_current, 13);
        sViewsWithIds.put(R.id.layout1, 14);
        sViewsWithIds.put(R.id.tv_days, 15);
        sViewsWithIds.put(R.id.fl_content, 16);
        sViewsWithIds.put(R.id.layout_open, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
        sViewsWithIds.put(R.id.tv_right, 19);
        sViewsWithIds.put(R.id.layout_lifelong, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_lifelong_days, 22);
        sViewsWithIds.put(R.id.tv_intro, 23);
        sViewsWithIds.put(R.id.line_bottom, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOpenGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DialogOpenGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order: fl_content is slot 16 yet comes first, and view_bg,
        // slot 2, comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (com.lib.base.widget.RoundImageView) bindings[9]
            , (com.lib.base.widget.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a pending pass. The lock pairs with the read in
                // hasPendingBindings and the clear in executeBindings, while requestRebind runs
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due: this is true right after construction and false
            // once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, as no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
