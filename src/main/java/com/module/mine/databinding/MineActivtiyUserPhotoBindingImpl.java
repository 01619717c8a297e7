/*
 * Binds the user-photo layout, which includes view_error_normal with its own data binding.
 * mapBindings fills eight slots and creates that child binding in slot 2. The constructor wraps
 * slot 1 as the empty layout, registers the error binding as contained, and passes the views up.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to the error
 * binding, and a whole-object change from it sets bit 0.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.R;

import com.module.mine.BR;

public class MineActivtiyUserPhotoBindingImpl extends MineActivtiyUserPhotoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include inside slot 0 (the root) tagged view_error_normal is inflated from that
        // library layout, and its binding is placed in slot 2.
        sIncludes.setIncludes(0, new String[] {"view_error_normal"}, new int[] {2}, new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.layout_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.line_top, 6);
        sViewsWithIds.put(R.id.rv_private_photo, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivtiyUserPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineActivtiyUserPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for errorBinding. Slot 1 holds a plain view,
        // which is wrapped by ViewEmptyNormalBinding.bind only when that view was found.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (bindings[1] != null) ? com.lib.common.databinding.ViewEmptyNormalBinding.bind((View) bindings[1]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of errorBinding, so rebinds the child requests go
        // through this binding.
        setContainedBinding(this.errorBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the whole-binding flag, and leaves bit 0 for changes reported
                // by the error binding.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own flags are 0.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both observe under one lifecycle.
        errorBinding.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all, meaning the whole child changed, sets bit 0 and returns true to ask for a
        // rebind. Any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this runs the error binding's pending bindings, which is
        // the only real work done here.
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
