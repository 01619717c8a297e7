/*
 * Binds a reward dialog layout that has no variables and no binding expressions. The first
 * constructor maps fifteen views into an array, and the second passes fourteen of them to the base
 * class and keeps the root ConstraintLayout as mboundView0. With nothing to compute,
 * executeBindings only clears the dirty flag, and that flag serves only to report whether a rebind
 * was requested.
 */
package com.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.common.R;

public class LayoutDialogMaleReceiveRewardBindingImpl extends LayoutDialogMaleReceiveRewardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 are looked up by id. Slot 0 is the root, found by its tag, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRewardHeaderLeaf, 1);
        sViewsWithIds.put(R.id.ivRewardHeader, 2);
        sViewsWithIds.put(R.id.ivRewardDes, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ivRewardCoin, 6);
        sViewsWithIds.put(R.id.ivRewardDesTop, 7);
        sViewsWithIds.put(R.id.tvRewardTips, 8);
        sViewsWithIds.put(R.id.ivRewardConfirm, 9);
        sViewsWithIds.put(R.id.tvKnow, 10);
        sViewsWithIds.put(R.id.tvRewardGold, 11);
        sViewsWithIds.put(R.id.ivRewardIcon, 12);
        sViewsWithIds.put(R.id.btnTaskCenter, 13);
        sViewsWithIds.put(R.id.btnClose, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDialogMaleReceiveRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14. This count must stay above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutDialogMaleReceiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never has work to do.
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending flag that the next executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings has nothing to recompute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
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
            // Writes no view and only clears the flag, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
