/*
 * Implements the award center binding, which has no variables and no observables. The constructor
 * fills a 13-slot bindings array, passes slots 1 to 12 to the parent as views, and keeps slot 0 as
 * the root frame. Dirty tracking only satisfies the base class: executeBindings has nothing to
 * update and simply clears the flags.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.mine.R;

public class MineActivtiyAwardCenterFemaleBindingImpl extends MineActivtiyAwardCenterFemaleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.view_padding, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.ll_neophyte, 5);
        sViewsWithIds.put(R.id.rv_neophyte, 6);
        sViewsWithIds.put(R.id.ll_task, 7);
        sViewsWithIds.put(R.id.rv_task, 8);
        sViewsWithIds.put(R.id.iv_slogon, 9);
        sViewsWithIds.put(R.id.layout_title_bar, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_top_title, 12);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MineActivtiyAwardCenterFemaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MineActivtiyAwardCenterFemaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments are positional, so
        // their order must match the parent's parameters, for example slot 11 for ivBack and slot
        // 9 for ivSlogan.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lib.base.widget.ObservableScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single thing to refresh. It only makes
                // hasPendingBindings report work until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it ends the pending state that invalidateAll
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit mask of bindings that still have to be refreshed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
