/*
 * Binds a layout of 13 identified views plus the root ConstraintLayout: mapBindings fills 14
 * slots, and the constructor passes slots 1 to 13 to the superclass in that constructor's
 * parameter order. With no variables, includes or observed fields, the only state is mDirtyFlags,
 * set to 0x1 by invalidateAll and cleared by executeBindings.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFragmentRankTotalBindingImpl extends MineFragmentRankTotalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_top_bg takes slot 1 and is cast to plain View, while view_bottom_bg at slot 2 is
        // cast to ImageView, so that id must belong to an ImageView.
        sViewsWithIds.put(com.module.mine.R.id.view_top_bg, 1);
        sViewsWithIds.put(com.module.mine.R.id.view_bottom_bg, 2);
        sViewsWithIds.put(com.module.mine.R.id.rv_list, 3);
        // layout_self at slot 4 is a ConstraintLayout; iv_head, tv_name and tv_value follow at 5,
        // 6 and 7.
        sViewsWithIds.put(com.module.mine.R.id.layout_self, 4);
        sViewsWithIds.put(com.module.mine.R.id.iv_head, 5);
        sViewsWithIds.put(com.module.mine.R.id.tv_name, 6);
        sViewsWithIds.put(com.module.mine.R.id.tv_value, 7);
        sViewsWithIds.put(com.module.mine.R.id.layout_charm, 8);
        sViewsWithIds.put(com.module.mine.R.id.tv_charm_top, 9);
        sViewsWithIds.put(com.module.mine.R.id.layout_riches, 10);
        sViewsWithIds.put(com.module.mine.R.id.tv_riches_top, 11);
        sViewsWithIds.put(com.module.mine.R.id.tv_in_rank, 12);
        // tv_un_rank is the last slot, 13, giving the 14 passed to mapBindings.
        sViewsWithIds.put(com.module.mine.R.id.tv_un_rank, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineFragmentRankTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MineFragmentRankTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by superclass parameter, not by slot: slot 5 comes first as a CircleImageView
        // and slot 1 comes last as a View. The 0 means no local field is observed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Empty because no local field was registered; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
