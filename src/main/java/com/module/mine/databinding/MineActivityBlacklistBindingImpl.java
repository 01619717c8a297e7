/*
 * Fills MineActivityBlacklistBinding from the inflated views: the root LinearLayout goes in slot
 * 0, the included toolbar binding in slot 1, and two id'd views in slots 2 and 3. No variables
 * exist, so a rebind only clears the dirty flags and then runs the toolbar's bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed through to the toolbar.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.BR;

import com.lib.common.databinding.LayoutToolsBarBinding;
import com.module.mine.R;

public class MineActivityBlacklistBindingImpl extends MineActivityBlacklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 4 matches the mapBindings count. The include sits under the root (index 0), and its
        // binding goes to slot 1.
        final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_tools_bar"}, new int[]{1},
                new int[]{com.lib.common.R.layout.layout_tools_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_container, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MineActivityBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MineActivityBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 provides slot 0, which onFieldChange routes to
        // onChangeLayoutToolbar.
        super(bindingComponent, root, 1
                , (com.lib.common.databinding.LayoutToolsBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        // Ties the toolbar binding to this one as a child binding.
        setContainedBinding(this.layoutToolsBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag; 0x1 is kept for toolbar changes.
            dirtyFlags = 0x2L;
        }
        layoutToolsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (layoutToolsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner.
        layoutToolsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((LayoutToolsBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutToolbar(LayoutToolsBarBinding LayoutToolbar, int fieldId) {
        // Only BR._all marks the toolbar bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is running the toolbar's pending
        // bindings.
        executeBindingsOn(layoutToolsBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
