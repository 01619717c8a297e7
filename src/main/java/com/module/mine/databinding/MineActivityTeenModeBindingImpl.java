/*
 * Implements the teen-mode binding. Inflation fills a 3-slot array with the root, the included
 * layout_tools_bar binding and tvOpenTeenMode. The layout has no expressions of its own, so its
 * work is keeping the toolbar binding in step: invalidation, pending checks, the lifecycle owner
 * and each executeBindings pass are forwarded to layoutToolsBar. Bit 0x1 marks a toolbar change
 * and bit 0x2 a full invalidation.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lib.common.databinding.LayoutToolsBarBinding;

import com.module.mine.BR;

public class MineActivityTeenModeBindingImpl extends MineActivityTeenModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (slot 0) includes layout_tools_bar, and the included layout's binding fills
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tools_bar"},
            new int[] {1},
            new int[] {com.lib.common.R.layout.layout_tools_bar});
        sViewsWithIds = new SparseIntArray();
        // tvOpenTeenMode has no expression, so it is found by id and stored in slot 2.
        sViewsWithIds.put(com.module.mine.R.id.tvOpenTeenMode, 2);
    }

    public MineActivityTeenModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineActivityTeenModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the one onFieldChange routes to the toolbar handler.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LayoutToolsBarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registers the toolbar as a nested binding so its rebinds run from this one.
        setContainedBinding(this.layoutToolsBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit. The toolbar keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        layoutToolsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending when only the toolbar has work left, even though this binding's
        // own flags are clear.
        if (layoutToolsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        layoutToolsBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolsBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar(LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change marks bit 0x1. Any other property id returns false and causes
        // no rebind.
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
        // The flags are cleared under the lock; with no expressions here, the only work is running
        // the toolbar's bindings, whichever bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolsBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
