/*
 * Builds the diamond withdraw fragment binding from a six-slot view array. The error layout
 * included under the FrameLayout in slot 1 becomes a child binding in slot 3, which follows this
 * binding's invalidation, lifecycle and rebinds. The empty layout in slot 2 is wrapped with bind
 * and stays outside that chain.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.lib.common.databinding.ViewErrorNormalBinding;
import com.module.mine.R;

import com.module.mine.BR;

public class MineFragmentDiamondWithdrawBindingImpl extends MineFragmentDiamondWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the FrameLayout, 2 layout_empty, 3 the included binding, 4
        // line_top and 5 rv_bill.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 includes view_error_normal, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {3},
            new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.rv_bill, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public MineFragmentDiamondWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineFragmentDiamondWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments read slots 2, 3, 4 and 5 in that order, which here matches the parameter
        // order.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? ViewEmptyNormalBinding.bind((View) bindings[2]) : null
            , (ViewErrorNormalBinding) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // layoutError is made a child binding; layoutEmpty is not.
        setContainedBinding(this.layoutError);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((FrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh, and the error child is invalidated too.
                mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending while either its own flags or layoutError's bindings are dirty.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner goes to layoutError.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, layoutError, is routed.
                return onChangeLayoutError((ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(ViewErrorNormalBinding LayoutError, int fieldId) {
        // Only BR._all sets flag 0 and returns true; other field ids return false.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs keeps any change made during the run as a new flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
