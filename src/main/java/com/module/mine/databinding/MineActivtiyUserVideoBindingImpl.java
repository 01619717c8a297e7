/*
 * Binds the user-video layout, which embeds view_error_normal with its own binding in slot 2 of an
 * eight-slot array. The constructor wraps the empty-layout view from slot 1, marks the error
 * binding as contained, and passes everything to the parent. Each later call here (invalidate,
 * pending check, lifecycle owner, execute) is passed on to that child, and a whole-object change
 * in the child sets bit 0 of the dirty flags.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.mine.R;

import com.module.mine.BR;

public class MineActivtiyUserVideoBindingImpl extends MineActivtiyUserVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) contains the include tagged view_error_normal, and its binding lands
        // in slot 2, inside the eight entries IncludedLayouts was sized for.
        sIncludes.setIncludes(0, new String[] {"view_error_normal"}, new int[] {2}, new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.layout_title_bar, 3);
        // This table uses R.id.ivBack for the back icon, whereas the photo screen uses iv_back.
        // The layout must use the same id, or slot 4 stays empty.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.line_top, 6);
        sViewsWithIds.put(R.id.rv_private_photo, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivtiyUserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineActivtiyUserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field id 0 is reserved for the error binding, hence the count of 1. Slot 1 is
        // bound through ViewEmptyNormalBinding.bind only when the view exists; otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (bindings[1] != null) ? com.lib.common.databinding.ViewEmptyNormalBinding.bind((View) bindings[1]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registers this binding as the container of errorBinding, so the child's rebind requests
        // are routed here.
        setContainedBinding(this.errorBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind, and invalidating the child as well makes its
                // next pass complete.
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
        // Returns true if either this binding's flags or the included binding's pending state
        // needs work.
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
        // Keeps the included binding on the same lifecycle owner as this one.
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
        // A BR._all notice from the error binding sets bit 0 and returns true so a rebind is
        // requested; other field ids return false.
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
        // Clears this binding's flags first, then executes the included error binding's pending
        // bindings.
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
