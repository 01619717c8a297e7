/*
 * Concrete binding for the live fragment layout. Construction walks the inflated tree once with
 * mapBindings into ten slots and casts each slot into the base-class fields. It also registers the
 * included error view's binding, so changes there mark this binding dirty. mDirtyFlags records
 * pending work under the binding's own lock: invalidateAll, onChangeLayoutError and
 * executeBindings set or clear it, and hasPendingBindings and executeBindings also forward to the
 * error binding.
 */
package com.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.live.R;

import com.module.live.BR;

public class LiveFragmentLiveBindingImpl extends LiveFragmentLiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (rootFrame) includes view_error_normal, and that layout's binding lands in slot
        // 3. Slot 0 is the root, and slots 2 and 4 to 9 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {3},
            new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.srl_container, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.girl_start_match, 6);
        sViewsWithIds.put(R.id.girl_cancel_match, 7);
        sViewsWithIds.put(R.id.fl_card_num, 8);
        sViewsWithIds.put(R.id.tv_card_num, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public LiveFragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LiveFragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single local field id 0 used for
        // layoutError. Slot 2 holds a plain view, so it is wrapped with
        // ViewEmptyNormalBinding.bind, and it gives null if the view was not found.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (bindings[2] != null) ? com.lib.common.databinding.ViewEmptyNormalBinding.bind((android.view.View) bindings[2]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Registers layoutError as local field 0, so its change notifications arrive through
        // onFieldChange.
        setContainedBinding(this.layoutError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The inflation tags are cleared, and setRootTag then stores this binding on the root, so
        // later lookups on the root find this binding without mapping the tree again.
        this.rootLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) for a full pass. The error binding is invalidated too, so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has dirty bits or the included error binding
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) sets bit 0. A change to any single property returns
        // false and marks nothing.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets them again. The error binding then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
        flag mapping end*/
}
