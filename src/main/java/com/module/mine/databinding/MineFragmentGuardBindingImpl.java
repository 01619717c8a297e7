/*
 * Binds the guard list layout over four slots: root at 0, empty-state view at 1, included error
 * layout at 2 and RecyclerView at 3. The included error binding is the only observed field, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each deal with this
 * binding first and then with that child.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.mine.BR;

public class MineFragmentGuardBindingImpl extends MineFragmentGuardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 4 matches the count passed to mapBindings; there is no srl_container slot
        // here, so rv_list takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_normal"},
            new int[] {2},
            new int[] { com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.mine.R.id.layout_empty, 1);
        sViewsWithIds.put(com.module.mine.R.id.rv_list, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineFragmentGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineFragmentGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for layoutError, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            // the empty-state layout is a plain view binding and may be absent
            , bindings[1] != null ? com.lib.common.databinding.ViewEmptyGuardBinding.bind((View) bindings[1]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.layoutError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings matched on the root; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no variable; assigning it drops any pending 0x1
                // bit, since a full rebind covers it.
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
        // Reached only when this binding's own flags are 0.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error layout shares the owner, so its observers follow the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.lib.common.databinding.ViewErrorNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
        // Only BR._all, a change to all of the child's properties, marks bit 0x1, e.g. flags 0
        // become 0x1; any other field id returns false.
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
            // Cleared before the child executes, so a change it reports meanwhile sets a bit again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
