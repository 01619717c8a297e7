/*
 * Builds the browsed-other fragment binding by mapping the view tree into six slots. The root
 * itself includes the error layout, which becomes a child binding in slot 1. Invalidation, pending
 * checks, the lifecycle owner and rebinds are forwarded to that child, and dirty flags are guarded
 * by this binding's monitor.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.common.databinding.ViewErrorNormalBinding;
import com.module.mine.R;

import com.module.mine.BR;

public class MineFragmentBrowsedOtherBindingImpl extends MineFragmentBrowsedOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included binding, and 2 to 5 come from the id table
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root in slot 0, so no separate container view is
        // kept, unlike layouts that have an mboundView1.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_normal"},
            new int[] {1},
            new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_container, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.tv_go_friend, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MineFragmentBrowsedOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineFragmentBrowsedOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, layoutEmpty is the first argument but comes from slot 4, and refreshLayout
        // comes from slot 2 (srl_container).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (ViewErrorNormalBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Registers layoutError as a child, so its rebinds run through this binding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full refresh, and the child is invalidated next so the error
                // layout refreshes as well.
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
        // The binding counts as pending when either its own flags or the child's bindings are
        // dirty.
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
        // The child receives the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, layoutError, is handled.
                return onChangeLayoutError((ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(ViewErrorNormalBinding LayoutError, int fieldId) {
        // Only BR._all sets flag 0 and returns true; any other field id returns false.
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
            // Flags are cleared before the child runs, so changes made during the run are kept as
            // new flags.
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
