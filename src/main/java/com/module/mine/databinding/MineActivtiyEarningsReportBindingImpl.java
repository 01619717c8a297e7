/*
 * Builds the earnings-report binding, which mixes plain views found by id with two sub-layouts.
 * The empty state is found as an ordinary view and wrapped with ViewEmptyNormalBinding.bind. The
 * error state is declared as an include and arrives from mapBindings already bound. Because the
 * error binding is a registered child, invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to it; the empty binding receives none of these.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

/**
 * No variables: slot 0 is the root, the others are the views with ids.
 */
public class MineActivtiyEarningsReportBindingImpl extends MineActivtiyEarningsReportBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        // Slot 3 is skipped here because it belongs to the include configured below, so rv_bill
        // takes slot 4.
        sViewsWithIds.put(R.id.rv_bill, 4);
        // 5 is the number of slots. setIncludes(0, ...) states that the view_error_normal include
        // sits inside the view in slot 0, the root, and that its binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_error_normal"}, new int[] {3}, new int[] {com.lib.common.R.layout.view_error_normal});
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MineActivtiyEarningsReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineActivtiyEarningsReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , bindings[2] != null ? com.lib.common.databinding.ViewEmptyNormalBinding.bind((View) bindings[2]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registering layoutError as a contained binding makes this binding its container, so the
        // child's rebind requests are routed through this binding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding's rebind is requested, so the next
        // executeBindings finds the child dirty as well.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the error layout alone is enough to report pending work, even when
        // this binding's own flag is 0.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the error layout observes with the same lifecycle; the empty
        // binding is not updated.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding has cleared its own flag.
        executeBindingsOn(layoutError);
    }
}
