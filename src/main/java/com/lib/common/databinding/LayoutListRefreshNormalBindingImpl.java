/*
 * Implements the list-with-refresh binding, which has no variables of its own and carries an
 * included error layout. The constructor maps the root's views into five slots, wraps the
 * empty-state view in its own binding and registers the error binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to that error
 * binding, so it refreshes together with this one.
 */
package com.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.BR;
import com.lib.common.R;

public class LayoutListRefreshNormalBindingImpl extends LayoutListRefreshNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_error_normal, whose binding lands in slot 4. The other
        // slots are filled by id: recyclerView 1, refreshLayout 2, emptyBinding 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_error_normal"}, new int[] {4}, new int[] {R.layout.view_error_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.emptyBinding, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutListRefreshNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutListRefreshNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state view in slot 3 is wrapped with ViewEmptyNormalBinding.bind, or null is
        // passed when it is missing. Unlike errorBinding it is not registered as contained, so the
        // invalidate and execute forwarding below does not reach it.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? ViewEmptyNormalBinding.bind((View) bindings[3]) : null
            , (ViewErrorNormalBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering errorBinding as contained links it to this binding, so its rebind requests
        // run through this parent.
        setContainedBinding(this.errorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes a full refresh here also refresh the included error
        // layout.
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error binding counts as pending here, so the answer covers both
        // bindings.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed in the error layout follows the same
        // lifecycle.
        errorBinding.setLifecycleOwner(lifecycleOwner);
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
        // The snapshot is unused because this layout has no expressions of its own; the pass only
        // runs the error binding's pending work.
        executeBindingsOn(errorBinding);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
