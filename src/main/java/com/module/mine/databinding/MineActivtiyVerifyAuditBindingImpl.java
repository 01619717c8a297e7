/*
 * Builds the verify-audit binding. At construction it walks the inflated view tree once, collects
 * the root and eighteen id-bearing views into a nineteen-slot array, and hands slots 1 to 18 to
 * the superclass in order. The binding takes no variables and observes no fields. Because of that,
 * the dirty-flag cycle (invalidateAll, then requestRebind, then executeBindings) only sets and
 * clears a single bit.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.mine.BR;
import com.module.mine.R;

public class MineActivtiyVerifyAuditBindingImpl extends MineActivtiyVerifyAuditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so the ids take 1
        // through 18, and the private constructor reads them back at the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.ivFront, 2);
        sViewsWithIds.put(R.id.ivReverse, 3);
        sViewsWithIds.put(R.id.ivHand, 4);
        sViewsWithIds.put(R.id.imageVerified, 5);
        sViewsWithIds.put(R.id.layoutImage, 6);
        sViewsWithIds.put(R.id.layoutTitleBar, 7);
        sViewsWithIds.put(R.id.layoutType, 8);
        sViewsWithIds.put(R.id.layoutUnType, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvStatus1, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.view6, 15);
        sViewsWithIds.put(R.id.view7, 16);
        sViewsWithIds.put(R.id.view8, 17);
        sViewsWithIds.put(R.id.view9, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivtiyVerifyAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the eighteen mapped ids. A mapped id not
        // found in the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MineActivtiyVerifyAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, so a layout view of
        // another type at that id throws ClassCastException here. The 0 passed as the local field
        // count is why onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lib.base.widget.RoundImageView) bindings[2]
            , (com.lib.base.widget.RoundImageView) bindings[3]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapping is done. setRootTag then records this binding on
        // the root, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after the superclass constructor returns and before the rest of
     * the constructor body. The all-ones value is therefore replaced by 0x1 through invalidateAll
     * before construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
