/*
 * Maps an eight-slot view tree into the superclass fields and keeps a two-bit dirty mask. The
 * error layout is included inside a FrameLayout rather than directly in the root, and is linked as
 * a child binding. Its whole-object changes set bit 0x1 here. invalidateAll sets bit 0x2, marks
 * the child dirty and schedules a rebind. executeBindings clears both bits and runs the child,
 * since no expressions are bound.
 */
package com.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.ViewEmptyNormalBinding;
import com.module.mine.R;

import com.module.mine.BR;

public class MineActivtiyGiftPackageBillBindingImpl extends MineActivtiyGiftPackageBillBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include belongs to slot 1, the FrameLayout, and its binding lands in slot 3. The
        // size of 8 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_normal"},
            new int[] {3},
            new int[] {com.lib.common.R.layout.view_error_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 2 and 4 to 7. The back icon is looked up by R.id.ivBack and stored in
        // slot 5.
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.layout_title_bar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tv_top_title, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public MineActivtiyGiftPackageBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineActivtiyGiftPackageBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the error binding at local id 0. The empty layout binding is created
        // only when slot 2 holds a view; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? ViewEmptyNormalBinding.bind((View) bindings[2]) : null
            , (com.lib.common.databinding.ViewErrorNormalBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Lets changes inside the error layout mark this binding dirty.
        setContainedBinding(this.layoutError);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The FrameLayout in slot 1 has no id entry, so it is kept here. Its binding tag is
        // cleared as with the root.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to just the whole-binding bit, for example 0x1 or 0x3 becomes
                // 0x2.
                dirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied changes makes this binding pending too.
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
        // The error layout gets the same lifecycle owner as this binding.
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
    /**
     * Only BR._all from the child counts as a change. Other field ids leave the mask as it is and
     * return false.
     */
    public final boolean onChangeLayoutError(com.lib.common.databinding.ViewErrorNormalBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The mask is cleared first, then the child applies its own pending bindings.
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
